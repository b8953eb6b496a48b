/*
 * Keeps the views of the prices card in step with a NomenclatureMainDataModel. setModel and
 * changes in any of the model's nine observed fields set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the affected
 * fields, turns them into styled text or visibility, and writes them to the views. Each field is
 * registered under a local id from 0 to 8, which onFieldChange maps back to its bit. Bits 9 and 10
 * make every section run, and bits 11 to 14 are only set during a bind to record which branch a
 * condition took.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;

public class ContentNomenclaturePricesBindingImpl extends ContentNomenclaturePricesBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to fixed slots 10 to 13 of the
        // bindings array. These slots must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_label, 10);
        sViewsWithIds.put(R.id.selling_price_label, 11);
        sViewsWithIds.put(R.id.wholesale_price_label, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * mapBindings walks the root's hierarchy and fills a 14-slot array. Slot 0 is the card root,
     * slots 1 to 9 are the views that carry expressions, and slots 10 to 13 come from
     * sViewsWithIds.
     */
    public ContentNomenclaturePricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentNomenclaturePricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the count of observed model fields, matching local ids 0 to 8 in
        // onFieldChange. The slot indices pair each view with its field, for example slot 5 with
        // additionalExpenseField and slot 1 with additionalExpenseLabel.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the view tags that mapBindings used to locate these views, now that the views are
        // held directly in fields.
        this.additionalExpenseField.setTag(null);
        this.additionalExpenseLabel.setTag(null);
        this.arrivalCostField.setTag(null);
        this.arrivalCostLabel.setTag(null);
        this.markUpField.setTag(null);
        this.markUpLabel.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.sellingPriceField.setTag(null);
        this.sellingPriceWarning.setTag(null);
        this.wholesalePriceField.setTag(null);
        // Links this binding to the root view, so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because flag 10 (0x400) appears in every section mask of
            // executeBindings and so already forces all sections to run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use. The method stays true while
            // any bit, including a model or field change, is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. For any other id the method returns false so the caller knows
        // this layout declares no such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel Model) {
        // The model is stored before its bit is set, so the rebind that follows reads the new
        // instance. Flag 9 (0x200) is in every section mask, so a new model re-reads all nine
        // fields and moves every LiveData registration onto the new objects.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration, from 0
        // to 8. Returning true tells the base class the change matters and a rebind is needed; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWholesalePrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelShowPriceWarning((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelMarkUp((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 3 :
                return onChangeModelHasAdditionalExpense((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelArrivalCost((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 5 :
                return onChangeModelNomenclatureType((androidx.lifecycle.LiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType>) object, fieldId);
            case 6 :
                return onChangeModelCanObserveArrivalCost((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeModelAdditionalExpense((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 8 :
                return onChangeModelSellingPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is this field's bit set, here 0x1,
     * and the other eight handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeModelWholesalePrice(AmountEditor ModelWholesalePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowPriceWarning(BooleanLiveData ModelShowPriceWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkUp(AmountEditor ModelMarkUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasAdditionalExpense(BooleanLiveData ModelHasAdditionalExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArrivalCost(AmountEditor ModelArrivalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNomenclatureType(LiveData<ProductType> ModelNomenclatureType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanObserveArrivalCost(BooleanLiveData ModelCanObserveArrivalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdditionalExpense(AmountEditor ModelAdditionalExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSellingPrice(AmountEditor ModelSellingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // during this bind then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NomenclatureMainDataModel model = mModel;
        AmountEditor modelWholesalePrice = null;
        BooleanLiveData modelShowPriceWarning = null;
        AmountEditor modelMarkUp = null;
        BooleanLiveData modelHasAdditionalExpense = null;
        AmountEditor modelArrivalCost = null;
        LiveData<ProductType> modelNomenclatureType = null;
        BooleanLiveData modelCanObserveArrivalCost = null;
        AmountEditor modelAdditionalExpense = null;
        AmountEditor modelSellingPrice = null;
        String modelWholesalePriceValue = null;
        String modelMarkUpValue = null;
        String modelArrivalCostValue = null;
        String modelAdditionalExpenseValue = null;
        String modelSellingPriceValue = null;
        ProductType modelNomenclatureTypeValue = null;
        Boolean modelShowPriceWarningValue = null;
        Boolean modelHasAdditionalExpenseValue = null;
        Boolean modelCanObserveArrivalCostValue = null;
        boolean safeUnboxModelCanObserveArrivalCostValue = false;
        boolean modelNomenclatureTypeNotPackage = false;
        boolean modelMarkUpValueNotEmpty = false;
        boolean markUpFieldVisible = false;
        Spannable stringBuilderModelWholesalePriceValue = null;
        Spannable stringBuilderModelMarkUpValue = null;
        Spannable stringBuilderModelArrivalCostValue = null;
        Spannable stringBuilderModelAdditionalExpenseValue = null;
        Spannable stringBuilderModelSellingPriceValue = null;
        String arrivalCostLabelText = null;

        // 0x7ff covers flags 0 to 10. Flags 11 to 14 can only be set inside this block, so with
        // none of those bits set no view is touched below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is flag 0 (wholesalePrice), flag 9 (model) or flag 10 (invalidate all). For
            // example, a new model gives dirtyFlags 0x200, and 0x200 & 0x601 is non-zero, so this
            // section runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.wholesalePrice
                        modelWholesalePrice = model.wholesalePrice;
                    }
                    // Observes the current wholesalePrice under id 0 and drops any earlier
                    // registration for that id. When model is null, null is passed and the id is
                    // left unobserved.
                    updateLiveDataRegistration(0, modelWholesalePrice);

                    if (modelWholesalePrice != null) {
                        // read model.wholesalePrice.getValue()
                        modelWholesalePriceValue = modelWholesalePrice.getValue();
                    }


                    // read TextConverter.withBoldCurrency(model.wholesalePrice.getValue())
                    stringBuilderModelWholesalePriceValue = TextConverter.withBoldCurrency(modelWholesalePriceValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.showPriceWarning
                        modelShowPriceWarning = model.showPriceWarning;
                    }
                    // If model or showPriceWarning is null, modelShowPriceWarningValue stays null
                    // and is passed to visibleGone as is.
                    updateLiveDataRegistration(1, modelShowPriceWarning);


                    if (modelShowPriceWarning != null) {
                        // read model.showPriceWarning.getValue()
                        modelShowPriceWarningValue = modelShowPriceWarning.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.markUp
                        modelMarkUp = model.markUp;
                    }
                    updateLiveDataRegistration(2, modelMarkUp);

                    if (modelMarkUp != null) {
                        // read model.markUp.getValue()
                        modelMarkUpValue = modelMarkUp.getValue();
                    }


                    // read TextConverter.withBoldPercent(model.markUp.getValue())
                    stringBuilderModelMarkUpValue = TextConverter.withBoldPercent(modelMarkUpValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.hasAdditionalExpense
                        modelHasAdditionalExpense = model.hasAdditionalExpense;
                    }
                    updateLiveDataRegistration(3, modelHasAdditionalExpense);


                    if (modelHasAdditionalExpense != null) {
                        // read model.hasAdditionalExpense.getValue()
                        modelHasAdditionalExpenseValue = modelHasAdditionalExpense.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.arrivalCost
                        modelArrivalCost = model.arrivalCost;
                    }
                    updateLiveDataRegistration(4, modelArrivalCost);

                    if (modelArrivalCost != null) {
                        // read model.arrivalCost.getValue()
                        modelArrivalCostValue = modelArrivalCost.getValue();
                    }


                    // read TextConverter.withBoldCurrency(model.arrivalCost.getValue())
                    stringBuilderModelArrivalCostValue = TextConverter.withBoldCurrency(modelArrivalCostValue);
            }
            // The arrival-cost label depends only on the product type, so this section runs for
            // flag 5, 9 or 10.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.nomenclatureType()
                        modelNomenclatureType = model.nomenclatureType();
                    }
                    updateLiveDataRegistration(5, modelNomenclatureType);


                    if (modelNomenclatureType != null) {
                        // read model.nomenclatureType().getValue()
                        modelNomenclatureTypeValue = (ProductType) modelNomenclatureType.getValue();
                    }


                    // read (model.nomenclatureType().getValue()) != (ProductType.PACKAGE)
                    modelNomenclatureTypeNotPackage = modelNomenclatureTypeValue != ProductType.PACKAGE;
                // Records the branch taken in the local copy of the flags, 0x4000 when the type is
                // not PACKAGE and 0x2000 when it is.
                if((dirtyFlags & 0x620L) != 0) {
                    if(modelNomenclatureTypeNotPackage) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (model.nomenclatureType().getValue()) != (ProductType.PACKAGE) ? @string/label_arrival_cost : @string/hint_prime_price
                    arrivalCostLabelText = ((modelNomenclatureTypeNotPackage) ? (arrivalCostLabel.getResources().getString(R.string.label_arrival_cost)) : (arrivalCostLabel.getResources().getString(R.string.hint_prime_price)));
            }
            // 0x644 includes flag 2 (markUp) as well as flag 6, because markUpField's visibility
            // depends on both. A markUp change alone re-reads canObserveArrivalCost here.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (model != null) {
                        // read model.canObserveArrivalCost
                        modelCanObserveArrivalCost = model.canObserveArrivalCost;
                    }
                    updateLiveDataRegistration(6, modelCanObserveArrivalCost);


                    if (modelCanObserveArrivalCost != null) {
                        // read model.canObserveArrivalCost.getValue()
                        modelCanObserveArrivalCostValue = modelCanObserveArrivalCost.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or value makes
                    // the condition false.
                    safeUnboxModelCanObserveArrivalCostValue = ViewDataBinding.safeUnbox(modelCanObserveArrivalCostValue);
                // Sets flag 12 (0x1000) when viewing arrival cost is allowed and flag 11 (0x800)
                // when it is not. Flag 12 decides whether markUp is checked below.
                if((dirtyFlags & 0x644L) != 0) {
                    if(safeUnboxModelCanObserveArrivalCostValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.additionalExpense
                        modelAdditionalExpense = model.additionalExpense;
                    }
                    updateLiveDataRegistration(7, modelAdditionalExpense);

                    if (modelAdditionalExpense != null) {
                        // read model.additionalExpense.getValue()
                        modelAdditionalExpenseValue = modelAdditionalExpense.getValue();
                    }


                    // read TextConverter.withBoldCurrency(model.additionalExpense.getValue())
                    stringBuilderModelAdditionalExpenseValue = TextConverter.withBoldCurrency(modelAdditionalExpenseValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.sellingPrice
                        modelSellingPrice = model.sellingPrice;
                    }
                    updateLiveDataRegistration(8, modelSellingPrice);

                    if (modelSellingPrice != null) {
                        // read model.sellingPrice.getValue()
                        modelSellingPriceValue = modelSellingPrice.getValue();
                    }


                    // read TextConverter.withBoldCurrency(model.sellingPrice.getValue())
                    stringBuilderModelSellingPriceValue = TextConverter.withBoldCurrency(modelSellingPriceValue);
            }
        }

            // Runs only when canObserveArrivalCost was true in this pass. markUp is read and
            // registered again here because the 0x604 section may not have run: if only flag 6 is
            // set (dirtyFlags 0x40), that section is skipped but this one still needs the value.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (model != null) {
                        // read model.markUp
                        modelMarkUp = model.markUp;
                    }
                    updateLiveDataRegistration(2, modelMarkUp);

                    if (modelMarkUp != null) {
                        // read model.markUp.getValue()
                        modelMarkUpValue = modelMarkUp.getValue();
                    }


                    // read !model.markUp.getValue().isEmpty()
                    modelMarkUpValueNotEmpty = !(modelMarkUpValue != null ? modelMarkUpValue.isEmpty() : false);
            }
            // If canObserveArrivalCost is false, markUpField is hidden whatever markUp holds. If
            // it is true, for example with markUp "15", the field shows; with "" it is hidden.
            if ((dirtyFlags & 0x644L) != 0) {

                    // read model.canObserveArrivalCost.getValue() ? !model.markUp.getValue().isEmpty() : false
                    markUpFieldVisible = safeUnboxModelCanObserveArrivalCostValue ? modelMarkUpValueNotEmpty : false;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    TextViewBindingAdapter.setText(this.additionalExpenseField, stringBuilderModelAdditionalExpenseValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // Both views follow hasAdditionalExpense, and a null value is passed straight
                    // to visibleGone.
                    CommonBindingAdapters.visibleGone(this.additionalExpenseField, modelHasAdditionalExpenseValue);
                    CommonBindingAdapters.visibleGone(this.additionalExpenseLabel, modelHasAdditionalExpenseValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    TextViewBindingAdapter.setText(this.arrivalCostField, stringBuilderModelArrivalCostValue);
            }
            // 0x640 leaves out markUp, because these three views depend only on
            // canObserveArrivalCost. markUpLabel is shown even when markUp is empty, unlike
            // markUpField.
            if ((dirtyFlags & 0x640L) != 0) {

                    CommonBindingAdapters.visibleGone(this.arrivalCostField, modelCanObserveArrivalCostValue);
                    CommonBindingAdapters.visibleGone(this.arrivalCostLabel, modelCanObserveArrivalCostValue);
                    CommonBindingAdapters.visibleGone(this.markUpLabel, modelCanObserveArrivalCostValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    TextViewBindingAdapter.setText(this.arrivalCostLabel, arrivalCostLabelText);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    TextViewBindingAdapter.setText(this.markUpField, stringBuilderModelMarkUpValue);
            }
            // Uses the same 0x644 mask under which markUpFieldVisible was computed, so the value
            // is never written while still holding its default of false.
            if ((dirtyFlags & 0x644L) != 0) {

                    CommonBindingAdapters.visibleGone(this.markUpField, markUpFieldVisible);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    TextViewBindingAdapter.setText(this.sellingPriceField, stringBuilderModelSellingPriceValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    CommonBindingAdapters.visibleGone(this.sellingPriceWarning, modelShowPriceWarningValue);
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    TextViewBindingAdapter.setText(this.wholesalePriceField, stringBuilderModelWholesalePriceValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.wholesalePrice
        flag 1 (0x2L): model.showPriceWarning
        flag 2 (0x4L): model.markUp
        flag 3 (0x8L): model.hasAdditionalExpense
        flag 4 (0x10L): model.arrivalCost
        flag 5 (0x20L): model.nomenclatureType
        flag 6 (0x40L): model.canObserveArrivalCost
        flag 7 (0x80L): model.additionalExpense
        flag 8 (0x100L): model.sellingPrice
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.canObserveArrivalCost.getValue() is false
        flag 12 (0x1000L): model.canObserveArrivalCost.getValue() is true
        flag 13 (0x2000L): model.nomenclatureType().getValue() == ProductType.PACKAGE
        flag 14 (0x4000L): model.nomenclatureType().getValue() != ProductType.PACKAGE
    flag mapping end*/
}
