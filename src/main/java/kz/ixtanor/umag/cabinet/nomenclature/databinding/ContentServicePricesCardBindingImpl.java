/*
 * Concrete binding that keeps the two price inputs of the card in step with an EditServiceModel. A
 * bit mask records what needs refreshing: setModel sets 0x4, changes to the observed sellingPrice
 * or wholesalePrice editor set 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings takes and
 * clears the mask under the object lock, re-registers observation of each editor it reads, and
 * updates only the views whose masks match. The currency labels and decimal input filters depend
 * on no variable, so they are applied only when 0x8 is set, which happens on the first pass and
 * after invalidateAll.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentServicePricesCardBindingImpl extends ContentServicePricesCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array built by mapBindings. Views without an
        // expression are found here by id in slots 5 to 8, while slots 0 to 4 hold the tagged,
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prices_layout, 5);
        sViewsWithIds.put(R.id.prices_label, 6);
        sViewsWithIds.put(R.id.selling_price_layout, 7);
        sViewsWithIds.put(R.id.wholesale_price_layout, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ContentServicePricesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, covering the 5 tagged views plus the 4 id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentServicePricesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 observes model.sellingPrice and slot 1 observes
        // model.wholesalePrice, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[7]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[3]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[8]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // The marker tags on the bound views are cleared once mapping is done. setRootTag then
        // links the root to this binding so that bind can find it again.
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pricesCard.setTag(null);
        this.sellingPriceField.setTag(null);
        this.wholesalePriceField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing still refreshes everything: 0x8 & 0xd and 0x8 &
                // 0xe are both nonzero, so one pass re-applies the constants and both price
                // fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised. Any other id returns false so the caller can tell the
        // variable was not applied, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 alone gives 0x4 & 0xd = 4 and 0x4 & 0xe = 4, so a new model re-reads both
            // editors but skips the constant block guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings rather than running it, so several setModel calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSellingPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelWholesalePrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSellingPrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelSellingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches only the 0xd mask (0x1 & 0xe = 0), so a selling-price change
                    // re-pushes just the selling field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWholesalePrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelWholesalePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only the 0xe mask (0x2 & 0xd = 0), so only the wholesale field
                    // is re-pushed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock. A change arriving during this pass
        // therefore sets fresh bits for the next pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel model = mModel;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelSellingPrice = null;
        java.lang.String modelSellingPriceGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelWholesalePrice = null;
        java.lang.String modelWholesalePriceGetValue = null;

        // 0xf covers all four flags, so the model reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8. The selling editor is re-read when it changed, when the
                // model was replaced, or on full invalidation; a null model yields a null editor.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read model.sellingPrice
                        modelSellingPrice = (model != null) ? model.sellingPrice : null;
                        // Moves the slot 0 observer onto the current editor, or drops it when the
                        // editor is null. Later changes to that editor then arrive through
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, modelSellingPrice);


                        if (modelSellingPrice != null) {
                            // read model.sellingPrice.value
                            modelSellingPriceGetValue = modelSellingPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read model.wholesalePrice
                        modelWholesalePrice = (model != null) ? model.wholesalePrice : null;
                        // The same as above for slot 1, so wholesale changes arrive through
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, modelWholesalePrice);


                        if (modelWholesalePrice != null) {
                            // read model.wholesalePrice.value
                            modelWholesalePriceGetValue = modelWholesalePrice.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.sellingPriceField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.wholesalePriceField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the editor object itself, which may be null when no model is
            // set, rather than its string value.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.sellingPriceField, modelSellingPrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.wholesalePriceField, modelWholesalePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sellingPrice
        flag 1 (0x2L): model.wholesalePrice
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
