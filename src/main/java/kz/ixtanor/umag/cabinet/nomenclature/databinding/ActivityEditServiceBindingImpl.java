/*
 * Connects the edit-service screen's view tree to an EditServiceModel, including the four content
 * cards and the loading overlay. The constructor maps the inflated views into a 12-slot array,
 * hands them to the base class and marks everything dirty. Setting the model, or a value change in
 * one of the model's observed LiveData fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the model fields whose bits are
 * set, and pushes them into the views and the five sub-bindings before running each sub-binding's
 * own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same
 * five sub-bindings so they stay in step with this one.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.nomenclature.BR;

public class ActivityEditServiceBindingImpl extends ActivityEditServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots (0–11) match the size given to mapBindings. Slot 0, the root, includes the
        // loading overlay at slot 8. Slot 2 includes the four cards at slots 4–7, in the order
        // main data, prices, supplier, quick product.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {8},
            new int[] {R.layout.loading_state_foreground});
        sIncludes.setIncludes(2, 
            new String[] {"content_product_main_data", "content_service_prices_card", "content_supplier_card", "content_quick_product_card"},
            new int[] {4, 5, 6, 7},
            new int[] {kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_main_data,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_service_prices_card,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_supplier_card,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_quick_product_card});
        // Views that have ids but no binding expressions get fixed slots 9–11, so the constructor
        // can pick the app bar, toolbar and scroll view out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.app_bar_layout, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.toolbar, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.scroll_view, 11);
    }
    /**
     * Loading overlay included under the root. It only ever receives model.loadingState.
     */
    @Nullable
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView0;
    /**
     * LinearLayout at slot 2 that holds the four included cards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityEditServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 12-element array using the two static
        // tables. The private constructor then casts each slot to its view or sub-binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields and matches cases 0–6 in onFieldChange. Each
        // cast index must agree with the static tables; for example, slot 3 is the apply text view
        // and slot 1 is the coordinator layout.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding) bindings[4]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentServicePricesCardBinding) bindings[5]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Tags that were used to locate bound views during mapping are cleared once the views have
        // been captured.
        this.apply.setTag(null);
        this.coordinatorLayout.setTag(null);
        // setContainedBinding makes each include a child of this binding, so the child's rebind
        // requests go through this binding's pass.
        setContainedBinding(this.mainDataCard);
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.pricesCard);
        setContainedBinding(this.quickProductCard);
        this.root.setTag(null);
        setContainedBinding(this.supplierCard);
        // Stores this binding on the root view so that it can be found again from the view.
        setRootTag(root);
        // Called last so that the first executeBindings runs every branch, with all fields already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 supplier card, 0x2 quick product card, 0x4 model.message, 0x8
                // model.supplierValidation, 0x10 prices card, 0x20 main data card, 0x40
                // model.isNewNomenclature, 0x80 model variable, and 0x100 for a full refresh.
                // Every mask tested in executeBindings contains 0x100, so this one bit makes all
                // branches run.
                mDirtyFlags = 0x100L;
        }
        // Each sub-binding keeps its own flags, so it must be invalidated separately.
        mainDataCard.invalidateAll();
        pricesCard.invalidateAll();
        supplierCard.invalidateAll();
        quickProductCard.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any one of the five sub-bindings counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainDataCard.hasPendingBindings()) {
            return true;
        }
        if (pricesCard.hasPendingBindings()) {
            return true;
        }
        if (supplierCard.hasPendingBindings()) {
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
        // Only BR.model belongs to this layout. Any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (kz.ixtanor.umag.cabinet.nomenclature.BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel Model) {
        // LiveData observers are not re-registered here. That happens in executeBindings, because
        // the LiveData objects are read from the new model there.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 alone selects every model-reading branch (masks 0x180, 0x184, 0x188 and
            // 0x1c0).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(kz.ixtanor.umag.cabinet.nomenclature.BR.model);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every include, so LiveData they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mainDataCard.setLifecycleOwner(lifecycleOwner);
        pricesCard.setLifecycleOwner(lifecycleOwner);
        supplierCard.setLifecycleOwner(lifecycleOwner);
        quickProductCard.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 2, 3 and 6 are registered in
        // executeBindings, and 0, 1, 4 and 5 are the includes. Returning true requests a rebind.
        // For example, a new value in model.message arrives as slot 2, sets 0x4, and the next pass
        // re-runs the toast branch.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding) object, fieldId);
            case 1 :
                return onChangeQuickProductCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding) object, fieldId);
            case 2 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangeModelSupplierValidation((kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 4 :
                return onChangePricesCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentServicePricesCardBinding) object, fieldId);
            case 5 :
                return onChangeMainDataCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding) object, fieldId);
            case 6 :
                return onChangeModelIsNewNomenclature((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a whole-object change. Any other fieldId returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeSupplierCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding SupplierCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits for the includes (0x1, 0x2, 0x10, 0x20) appear in no mask below. They
                    // only mark work as pending, and the pass ends by running the sub-bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickProductCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding QuickProductCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplierValidation(kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelSupplierValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePricesCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentServicePricesCardBinding PricesCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainDataCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding MainDataCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewNomenclature(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewNomenclature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplierValidation = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplierAutoCompleteModel = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.Boolean modelIsNewNomenclatureGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewNomenclature = null;

        // 0x1cc joins every bit that requires reading from the model. Changes that come only from
        // the includes skip all model reads.
        if ((dirtyFlags & 0x1ccL) != 0) {

            // supplierAutoCompleteModel and loadingState are plain fields, not observed, so only a
            // new model or a full refresh (0x180) re-reads them.
            if ((dirtyFlags & 0x180L) != 0) {

                if (model != null) {
                    // read model.supplierAutoCompleteModel
                    modelSupplierAutoCompleteModel = model.supplierAutoCompleteModel;
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                // Moves the slot-2 observer to the current model's message LiveData and drops any
                // previous one. With a null model, null is passed, so nothing stays observed in
                // that slot.
                updateLiveDataRegistration(2, modelMessage);

                if (modelMessage != null) {
                    // read model.message.getValue()
                    kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = modelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (model != null) {
                    // read model.supplierValidation
                    modelSupplierValidation = model.supplierValidation;
                }
                // The same observer replacement for slot 3. A value change in supplierValidation
                // then arrives as bit 0x8.
                updateLiveDataRegistration(3, modelSupplierValidation);

                if (modelSupplierValidation != null) {
                    // read model.supplierValidation.getValue()
                    java.lang.String modelSupplierValidationGetValue = modelSupplierValidation.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (model != null) {
                    // read model.isNewNomenclature
                    modelIsNewNomenclature = model.isNewNomenclature;
                }
                // The same observer replacement for slot 6. It makes the apply button's visibility
                // follow isNewNomenclature.
                updateLiveDataRegistration(6, modelIsNewNomenclature);

                if (modelIsNewNomenclature != null) {
                    // read model.isNewNomenclature.getValue()
                    modelIsNewNomenclatureGetValue = modelIsNewNomenclature.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // The Boolean passed can be null, either when the model is null or when the
                // LiveData holds no value.
                kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.apply, modelIsNewNomenclatureGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The adapter receives the LiveData object itself, not the value read from it.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.coordinatorLayout, modelMessage);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same model reference goes to three of the cards, while the supplier card gets
            // only the auto-complete model. All of them receive null when the model is null.
            this.mainDataCard.setModel(model);
            this.mboundView0.setLoadingState(modelLoadingState);
            this.pricesCard.setModel(model);
            this.quickProductCard.setModel(model);
            this.supplierCard.setSupplierAutoCompleteModel(modelSupplierAutoCompleteModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.supplierCard.setSupplierValidation(modelSupplierValidation);
        }
        // Sub-bindings run after this binding has pushed their inputs, so they render the new
        // values in the same pass.
        executeBindingsOn(mainDataCard);
        executeBindingsOn(pricesCard);
        executeBindingsOn(supplierCard);
        executeBindingsOn(quickProductCard);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
