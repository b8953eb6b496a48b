/*
 * Implements the product editing binding. It maps the inflated view tree into fields, watches five
 * LiveData values on EditProductModel, and copies their values into views and nested card
 * bindings. Changes arrive through setModel, onFieldChange or invalidateAll, each of which sets
 * bits in mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits
 * and refreshes only the views whose mask matches. The scale switch is two-way: its inverse
 * listener writes the checked state back into model.showProductOnScales. A lifecycle owner must be
 * set for the LiveData observers to receive updates.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class ActivityEditProductBindingImpl extends ActivityEditProductBinding  {

    /**
     * There are fourteen slots in total. Slot 0 (the root) includes the loading foreground at slot
     * 11, slot 2 (inner) includes the main-data, supplier and quick-product cards at slots 7, 9
     * and 10, and slot 3 (prices) includes the prices card at slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {11},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        sIncludes.setIncludes(2, 
            new String[] {"content_product_main_data", "content_supplier_card", "content_quick_product_card"},
            new int[] {7, 9, 10},
            new int[] {kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_main_data,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_supplier_card,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_quick_product_card});
        sIncludes.setIncludes(3, 
            new String[] {"content_product_prices_card"},
            new int[] {8},
            new int[] {kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_prices_card});
        // The toolbar and scroll view carry no bindings, so they are found by resource id and
        // placed in slots 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.toolbar, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.scroll_view, 13);
    }
    // views
    @NonNull
    private final LoadingStateForegroundBinding mboundView0;
    // listeners
    private InverseBindingListener showOnScaleandroidUnboxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showProductOnScales.getValue()
            //         is model.showProductOnScales.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = showOnScale.isChecked();
            // localize variables for thread safety
            // model
            EditProductModel model = mModel;
            // model.showProductOnScales != null
            boolean modelShowProductOnScalesJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.showProductOnScales
            BooleanLiveData modelShowProductOnScales = null;



            // Both the model and its LiveData may be null; in that case the user's toggle is
            // simply not recorded.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelShowProductOnScales = model.showProductOnScales;

                modelShowProductOnScalesJavaLangObjectNull = (modelShowProductOnScales) != (null);
                if (modelShowProductOnScalesJavaLangObjectNull) {




                    modelShowProductOnScales.setValue(Boolean.valueOf(callbackArg_0));
                }
            }
        }
    };

    public ActivityEditProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, flags 0 to 8. The casts pick each view out of the
        // array by slot; for example, bindings[6] is the apply button and bindings[0] is the root
        // layout.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding) bindings[7]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductPricesCardBinding) bindings[8]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding) bindings[9]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.apply.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.inner.setTag(null);
        this.mboundView0 = (LoadingStateForegroundBinding) bindings[11];
        // Registering each nested binding as contained routes its rebind requests through this
        // binding, so they run inside this binding's executeBindings.
        setContainedBinding(this.mboundView0);
        this.prices.setTag(null);
        setContainedBinding(this.productMainDataCard);
        setContainedBinding(this.productPricesCard);
        setContainedBinding(this.productSupplierCard);
        setContainedBinding(this.quickProductCard);
        this.root.setTag(null);
        this.showOnScale.setTag(null);
        this.showOnScaleCard.setTag(null);
        // Stores this binding on the root view so later lookups of the view find it.
        setRootTag(root);
        // Forces the first full bind; no values reach the views until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment of flag 10. Every mask tested in executeBindings
                // includes 0x400, so this one bit refreshes every view and also installs the
                // switch listener, which makes any earlier pending bits redundant.
                mDirtyFlags = 0x400L;
        }
        // Nested bindings keep their own dirty flags, so each must be invalidated separately.
        productMainDataCard.invalidateAll();
        productPricesCard.invalidateAll();
        productSupplierCard.invalidateAll();
        quickProductCard.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each nested binding in turn; any one pending
            // binding makes the whole answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productMainDataCard.hasPendingBindings()) {
            return true;
        }
        if (productPricesCard.hasPendingBindings()) {
            return true;
        }
        if (productSupplierCard.hasPendingBindings()) {
            return true;
        }
        if (quickProductCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (BR.model == variableId) {
            setModel((EditProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EditProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 9 is part of every model mask (0x600 plus a field bit). Replacing the model
            // therefore re-reads all model fields and re-registers all LiveData observers, even
            // when the same model is set again.
            mDirtyFlags |= 0x200L;
        }
        // Lets anyone observing this binding's bindable model property hear of the change.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner, so it is passed to every nested binding as
        // well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        productMainDataCard.setLifecycleOwner(lifecycleOwner);
        productPricesCard.setLifecycleOwner(lifecycleOwner);
        productSupplierCard.setLifecycleOwner(lifecycleOwner);
        quickProductCard.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot: 0 to 3 and 6 are the LiveData fields registered in
        // executeBindings, and 4, 5, 7 and 8 are the nested cards. Each handler sets the bit with
        // the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((MutableLiveData<StringValue>) object, fieldId);
            case 1 :
                return onChangeModelSupplierValidation((AutoCompleteTextViewValidation<Agent>) object, fieldId);
            case 2 :
                return onChangeModelShowProductOnScales((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelIsNewNomenclature((BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeProductSupplierCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding) object, fieldId);
            case 5 :
                return onChangeQuickProductCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding) object, fieldId);
            case 6 :
                return onChangeModelIsWeightProduct((BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeProductMainDataCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding) object, fieldId);
            case 8 :
                return onChangeProductPricesCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductPricesCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(MutableLiveData<StringValue> ModelMessage, int fieldId) {
        // LiveData changes are reported with BR._all; returning true tells the base class to
        // request a rebind, and bit 0x1 then selects the message toast.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplierValidation(AutoCompleteTextViewValidation<Agent> ModelSupplierValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowProductOnScales(BooleanLiveData ModelShowProductOnScales, int fieldId) {
        // Bit 0x4 re-runs only the setChecked branch; this is how a user toggle echoes back to the
        // switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewNomenclature(BooleanLiveData ModelIsNewNomenclature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductSupplierCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding ProductSupplierCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickProductCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding QuickProductCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsWeightProduct(BooleanLiveData ModelIsWeightProduct, int fieldId) {
        // Bit 0x40 re-evaluates the visibility of both the switch and its card.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductMainDataCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding ProductMainDataCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPricesCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductPricesCardBinding ProductPricesCard, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.Boolean modelShowProductOnScalesJavaLangObjectGetValue = null;
        java.lang.Boolean modelIsWeightProductGetValue = null;
        java.lang.String modelSupplierValidationGetValue = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel modelSupplierAutoCompleteModel = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.Boolean modelIsNewNomenclatureJavaLangObjectGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelShowProductOnScales = null;
        kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation modelSupplierValidation = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsWeightProduct = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsWeightProductGetValue = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewNomenclature = null;


        // 0x64f covers bits 0 to 3, 6, 9 and 10, which are every value read from the model;
        // changes only in nested cards (bits 4, 5, 7, 8) skip this block. For example, a new
        // message sets 0x1, so 0x601 and 0x64f match but 0x604 does not.
        if ((dirtyFlags & 0x64fL) != 0) {


            // With a null model every local stays null, so the views receive null values and
            // safeUnbox turns the weight flag into false.
            if (model != null) {
                if ((dirtyFlags & 0x601L) != 0) {
                        // read model.message
                        modelMessage = model.message;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        // read model.supplierValidation
                        modelSupplierValidation = model.supplierValidation;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        // read model.showProductOnScales
                        modelShowProductOnScales = model.showProductOnScales;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        // read model.isNewNomenclature
                        modelIsNewNomenclature = model.isNewNomenclature;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        // read model.isWeightProduct
                        modelIsWeightProduct = model.isWeightProduct;
                }

                // supplierAutoCompleteModel and loadingState are not observed, so they are
                // refreshed only when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {


                        // read model.supplierAutoCompleteModel
                        modelSupplierAutoCompleteModel = model.supplierAutoCompleteModel;
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                }
            }


                if ((dirtyFlags & 0x601L) != 0) {


                        // Moves slot 0's observer from the previous LiveData to the current one; a
                        // null value just drops the old observer.
                        updateLiveDataRegistration(0, modelMessage);


                        if (modelMessage != null) {
                            // read model.message.getValue()
                            modelMessageGetValue = modelMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {


                        updateLiveDataRegistration(1, modelSupplierValidation);


                        if (modelSupplierValidation != null) {
                            // read model.supplierValidation.getValue()
                            modelSupplierValidationGetValue = (java.lang.String) modelSupplierValidation.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {


                        updateLiveDataRegistration(2, modelShowProductOnScales);


                        if (modelShowProductOnScales != null) {
                            // read model.showProductOnScales.getValue()
                            modelShowProductOnScalesJavaLangObjectGetValue = modelShowProductOnScales.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {


                        updateLiveDataRegistration(3, modelIsNewNomenclature);


                        if (modelIsNewNomenclature != null) {
                            // read model.isNewNomenclature.getValue()
                            modelIsNewNomenclatureJavaLangObjectGetValue = modelIsNewNomenclature.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {


                        updateLiveDataRegistration(6, modelIsWeightProduct);


                        if (modelIsWeightProduct != null) {
                            // read model.isWeightProduct.getValue()
                            modelIsWeightProductGetValue = modelIsWeightProduct.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(model.isWeightProduct.getValue())
                        androidDatabindingViewDataBindingSafeUnboxModelIsWeightProductGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsWeightProductGetValue);
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The apply button's visibility follows isNewNomenclature; the boxed value is passed
            // as is, possibly null.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.apply, modelIsNewNomenclatureJavaLangObjectGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The toast adapter receives the LiveData object itself rather than its current value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.coordinatorLayout, modelMessage);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Pushes the model into the nested cards; their own bindings run at the end of this
            // method.
            this.mboundView0.setLoadingState(modelLoadingState);
            this.productMainDataCard.setModel(model);
            this.productPricesCard.setModel(model);
            this.productSupplierCard.setSupplierAutoCompleteModel(modelSupplierAutoCompleteModel);
            this.quickProductCard.setModel(model);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Supplier validation is handed to the supplier card separately from its auto-complete
            // model, so either can change alone.
            this.productSupplierCard.setSupplierValidation(modelSupplierValidation);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            kz.pelnera.android.umag.binding.widget.CompoundButtonBindingAdapters.setChecked(this.showOnScale, modelShowProductOnScalesJavaLangObjectGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.showOnScale, androidDatabindingViewDataBindingSafeUnboxModelIsWeightProductGetValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.showOnScaleCard, androidDatabindingViewDataBindingSafeUnboxModelIsWeightProductGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The change listener is attached only under flag 10, that is, on invalidateAll. It
            // reads mModel when it fires, so a later model swap does not need a new listener.
            kz.pelnera.android.umag.binding.widget.CompoundButtonBindingAdapters.setListeners(this.showOnScale, null, showOnScaleandroidUnboxCheckedAttrChanged);
        }
        // Nested bindings execute after this binding has pushed new values into them, in the same
        // pass.
        executeBindingsOn(productMainDataCard);
        executeBindingsOn(productPricesCard);
        executeBindingsOn(productSupplierCard);
        executeBindingsOn(quickProductCard);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.supplierValidation
        flag 2 (0x4L): model.showProductOnScales
        flag 3 (0x8L): model.isNewNomenclature
        flag 4 (0x10L): productSupplierCard
        flag 5 (0x20L): quickProductCard
        flag 6 (0x40L): model.isWeightProduct
        flag 7 (0x80L): productMainDataCard
        flag 8 (0x100L): productPricesCard
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
