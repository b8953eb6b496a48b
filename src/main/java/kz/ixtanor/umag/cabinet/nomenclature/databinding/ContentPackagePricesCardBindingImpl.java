/*
 * Concrete binding for the package prices card. It keeps a bit set of dirty flags. The bits are
 * set when the model is replaced or when one of six observed LiveData values changes, and each
 * rebind pass applies only the view updates whose bits are set. setModel and onFieldChange set
 * bits and request a rebind. executeBindings takes and clears the bits, rereads the affected model
 * fields, re-registers their observers and pushes their values to the views. The five arrival cost
 * and markup views are shown only while canObserveArrivalCost or isNewNomenclature is true.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentPackagePricesCardBindingImpl extends ContentPackagePricesCardBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 11 to 14 of the bindings
     * array, so mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prices_layout, 11);
        sViewsWithIds.put(R.id.prices_label, 12);
        sViewsWithIds.put(R.id.selling_price_layout, 13);
        sViewsWithIds.put(R.id.wholesale_price_layout, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public ContentPackagePricesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array. Slots 0 to 10 hold views tagged for binding in the
        // layout, and slots 11 to 14 come from sViewsWithIds. Slot 0 is the MaterialCardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentPackagePricesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed model values, matching slots 0 to 5 used by onFieldChange
        // and updateLiveDataRegistration. Array slots are cast to the view types the abstract
        // class declares.
        super(bindingComponent, root, 6
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[1]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[7]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[13]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[9]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[14]
            );
        // Clears the tags used to locate views during mapBindings, now that each view is held in a
        // field.
        this.arrivalCostField.setTag(null);
        this.arrivalCostLayout.setTag(null);
        this.markUpField.setTag(null);
        this.markUpInfo.setTag(null);
        this.markupLayout.setTag(null);
        // Three text views without ids, reachable only through these private fields.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pricesCard.setTag(null);
        this.sellingPriceField.setTag(null);
        this.wholesalePriceField.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x80 and schedules the first pass. That pass runs the one-time setup as well as
        // every model read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x80,
                // except the 0x100 test, which depends on a bit set during the pass itself. So
                // this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after a pass began, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled. Any other id leaves the binding unchanged and returns false,
        // so generic callers can tell the variable was not set.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel Model) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every per-field mask (0xc1, 0xc2, 0xcc, 0xd0, 0xe0). A new model
            // therefore rereads and re-registers all six values but skips the 0x80 setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must match
        // the slots used in executeBindings. Returning true makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWholesalePrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelArrivalCost((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelCanObserveArrivalCost((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelIsNewNomenclature((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelSellingPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 5 :
                return onChangeModelMarkUp((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWholesalePrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelWholesalePrice, int fieldId) {
        // A LiveData change arrives with BR._all. It sets bit 0x1, so the next pass runs only the
        // wholesale price block; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArrivalCost(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelArrivalCost, int fieldId) {
        // Bit 0x2 selects only the arrival cost field's binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanObserveArrivalCost(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCanObserveArrivalCost, int fieldId) {
        // Bit 0x4 is inside mask 0xcc, so a change recomputes the visibility of the five arrival
        // cost and markup views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewNomenclature(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewNomenclature, int fieldId) {
        // Bit 0x8 is also inside 0xcc. This slot is registered only while canObserveArrivalCost is
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSellingPrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelSellingPrice, int fieldId) {
        // Bit 0x10 selects only the selling price field's binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkUp(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelMarkUp, int fieldId) {
        // Bit 0x20 selects only the markup field's binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving mid-pass then sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCanObserveArrivalCostGetValue = false;
        boolean modelIsNewNomenclatureGetValue = false;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelArrivalCost = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCanObserveArrivalCost = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelWholesalePrice = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewNomenclature = null;
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel model = mModel;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelSellingPrice = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelMarkUp = null;
        // These locals keep their null or false defaults when a block is skipped or the model is
        // null. Each view update below runs under the same mask as the read that fills its local,
        // so a skipped block never pushes a default.
        boolean modelCanObserveArrivalCostOrIsNewNomenclature = false;

        // 0xff covers every bit a caller can set. The derived bits 0x100 and 0x200 are added only
        // inside this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null model, null is registered for this slot, which drops the
                    // observer on the previous model's value.
                    if (model != null) {
                        // read model.wholesalePrice
                        modelWholesalePrice = model.wholesalePrice;
                    }
                    // Re-registering keeps the binding observing the current model's object. A
                    // later change to it calls onFieldChange with slot 0.
                    updateLiveDataRegistration(0, modelWholesalePrice);


                    if (modelWholesalePrice != null) {
                        // read model.wholesalePrice.getValue()
                        java.lang.String modelWholesalePriceGetValue = modelWholesalePrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.arrivalCost
                        modelArrivalCost = model.arrivalCost;
                    }
                    updateLiveDataRegistration(1, modelArrivalCost);


                    if (modelArrivalCost != null) {
                        // read model.arrivalCost.getValue()
                        java.lang.String modelArrivalCostGetValue = modelArrivalCost.getValue();
                    }
            }
            if ((dirtyFlags & 0xccL) != 0) {

                    if (model != null) {
                        // read model.canObserveArrivalCost
                        modelCanObserveArrivalCost = model.canObserveArrivalCost;
                    }
                    updateLiveDataRegistration(2, modelCanObserveArrivalCost);


                    if (modelCanObserveArrivalCost != null) {
                        // read model.canObserveArrivalCost.getValue()
                        modelCanObserveArrivalCostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCanObserveArrivalCost.getValue());
                    }
                // Records which branch of the OR is needed: 0x200 when canObserveArrivalCost is
                // true, 0x100 when it is false. Only 0x100 is tested below.
                if((dirtyFlags & 0xccL) != 0) {
                    if(modelCanObserveArrivalCostGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.sellingPrice
                        modelSellingPrice = model.sellingPrice;
                    }
                    updateLiveDataRegistration(4, modelSellingPrice);


                    if (modelSellingPrice != null) {
                        // read model.sellingPrice.getValue()
                        java.lang.String modelSellingPriceGetValue = modelSellingPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.markUp
                        modelMarkUp = model.markUp;
                    }
                    updateLiveDataRegistration(5, modelMarkUp);


                    if (modelMarkUp != null) {
                        // read model.markUp.getValue()
                        java.lang.String modelMarkUpGetValue = modelMarkUp.getValue();
                    }
            }
        }

        // isNewNomenclature is read and observed only when canObserveArrivalCost is false,
        // matching the short-circuit OR. Example: false and true give true at the OR below, so the
        // views stay visible.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.isNewNomenclature
                    modelIsNewNomenclature = model.isNewNomenclature;
                }
                updateLiveDataRegistration(3, modelIsNewNomenclature);


                if (modelIsNewNomenclature != null) {
                    // read model.isNewNomenclature.getValue()
                    modelIsNewNomenclatureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNewNomenclature.getValue());
                }
        }

        // Example: if canObserveArrivalCost is true, the result is true without reading
        // isNewNomenclature. If both are false, it is false and the five views are hidden.
        // safeUnbox turns a null value into false.
        if ((dirtyFlags & 0xccL) != 0) {
                // read (safeUnbox(model.canObserveArrivalCost.getValue())) || (safeUnbox(model.isNewNomenclature.getValue()))
                modelCanObserveArrivalCostOrIsNewNomenclature = (((modelCanObserveArrivalCostGetValue) ? (true) : (modelIsNewNomenclatureGetValue)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The field receives the AmountEditor object itself rather than its String value, or
            // null when there is no model.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.arrivalCostField, modelArrivalCost);
        }
        // Runs only on full invalidation, because the input filters on the four price fields and
        // the TextConverter.currencySymbol() text on the three unnamed views do not depend on the
        // model.
        if ((dirtyFlags & 0x80L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.arrivalCostField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.markUpField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.sellingPriceField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.wholesalePriceField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
        }
        // The field, layout, info icon and markup views all get the same value, applied together
        // whenever the model or either boolean changes.
        if ((dirtyFlags & 0xccL) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCostField, modelCanObserveArrivalCostOrIsNewNomenclature);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCostLayout, modelCanObserveArrivalCostOrIsNewNomenclature);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.markUpField, modelCanObserveArrivalCostOrIsNewNomenclature);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.markUpInfo, modelCanObserveArrivalCostOrIsNewNomenclature);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.markupLayout, modelCanObserveArrivalCostOrIsNewNomenclature);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Mask 0xe0 covers full refresh, a new model or a markUp change.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.markUpField, modelMarkUp);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Mask 0xd0 covers full refresh, a new model or a sellingPrice change.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.sellingPriceField, modelSellingPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Mask 0xc1 covers full refresh, a new model or a wholesalePrice change.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.wholesalePriceField, modelWholesalePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.wholesalePrice
        flag 1 (0x2L): model.arrivalCost
        flag 2 (0x4L): model.canObserveArrivalCost
        flag 3 (0x8L): model.isNewNomenclature
        flag 4 (0x10L): model.sellingPrice
        flag 5 (0x20L): model.markUp
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.canObserveArrivalCost.getValue() is false
        flag 9 (0x200L): model.canObserveArrivalCost.getValue() is true
    flag mapping end*/
}
