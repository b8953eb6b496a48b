/*
 * Concrete binding that copies an EditPackageModel into the package editing screen and its child
 * card bindings. A long dirty mask records what changed: setModel, invalidateAll and the LiveData
 * or child change callbacks set bits, and executeBindings takes and clears the mask, then
 * refreshes only the parts whose masks overlap it. The model goes to the main data, components,
 * prices and quick product cards, its loading state to an included loading foreground, its message
 * to a toast adapter, and its new-nomenclature flag to the apply button's visibility. Child
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this one.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.nomenclature.BR;

public class ActivityEditPackageBindingImpl extends ActivityEditPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The root at index 0 includes the loading foreground into
        // slot 8, and the LinearLayout at index 2 includes the four cards into slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {8},
            new int[] {R.layout.loading_state_foreground});
        sIncludes.setIncludes(2, 
            new String[] {"content_product_main_data", "content_package_components", "content_package_prices_card", "content_quick_product_card"},
            new int[] {4, 5, 6, 7},
            new int[] {kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_main_data,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_package_components,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_package_prices_card,
                kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_quick_product_card});
        // These views are found by id: the toolbar goes to slot 9 and the scroll view to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.toolbar, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.nomenclature.R.id.scroll_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the loading foreground included in the root layout; it receives only the model's
     * loading state.
     */
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Starts with every bit set, so the first executeBindings refreshes everything.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and returns the views and included bindings in the slot
        // order set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 declares local observable ids 0 to 5, the ids handled in onFieldChange. Array slot
        // 3 holds the apply view and slot 1 holds the coordinator layout.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding) bindings[4]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackageComponentsBinding) bindings[5]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackagePricesCardBinding) bindings[6]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears each bound view's tag once the views have been mapped.
        this.apply.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registering each included binding links it to this one as its parent.
        setContainedBinding(this.mainDataCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.packageComponentsCard);
        setContainedBinding(this.pricesCard);
        setContainedBinding(this.quickProductCard);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0xe4, 0xc4, 0xc0, 0xe0) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated separately, because their state is not part of this mask.
        mainDataCard.invalidateAll();
        packageComponentsCard.invalidateAll();
        pricesCard.invalidateAll();
        quickProductCard.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any child counts. The lock covers only this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainDataCard.hasPendingBindings()) {
            return true;
        }
        if (packageComponentsCard.hasPendingBindings()) {
            return true;
        }
        if (pricesCard.hasPendingBindings()) {
            return true;
        }
        if (quickProductCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 6 is in masks 0xe4, 0xc4, 0xc0 and 0xe0. A new model therefore re-reads the
            // message, loading state and isNewNomenclature, and is passed again to every child
            // card.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged reports the model property to this binding's observers, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainDataCard.setLifecycleOwner(lifecycleOwner);
        packageComponentsCard.setLifecycleOwner(lifecycleOwner);
        pricesCard.setLifecycleOwner(lifecycleOwner);
        quickProductCard.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 5 are the LiveData slots registered in executeBindings, and ids 0, 1, 3 and 4
        // carry the child card bindings. An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePackageComponentsCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackageComponentsBinding) object, fieldId);
            case 1 :
                return onChangeQuickProductCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding) object, fieldId);
            case 2 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangePricesCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackagePricesCardBinding) object, fieldId);
            case 4 :
                return onChangeMainDataCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding) object, fieldId);
            case 5 :
                return onChangeModelIsNewNomenclature((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackageComponentsCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackageComponentsBinding PackageComponentsCard, int fieldId) {
        // Only a change reported as BR._all sets the bit. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The child card bits 0x1, 0x2, 0x8 and 0x10 appear in no mask tested in
                    // executeBindings. Setting them still marks this binding as pending, and the
                    // cards rebind through executeBindingsOn.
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
    private boolean onChangePricesCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackagePricesCardBinding PricesCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainDataCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding MainDataCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewNomenclature(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewNomenclature, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive while bindings
            // run set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel model = mModel;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewNomenclature = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        java.lang.Boolean modelIsNewNomenclatureGetValue = null;

        // 0xe4 is the union of the three inner masks. For example, if only the message changed
        // (0x4), then 0x4 & 0xc4 is non-zero and the message is re-read. Because 0x4 & 0xc0 and
        // 0x4 & 0xe0 are zero, the cards and the apply button are left alone.
        if ((dirtyFlags & 0xe4L) != 0) {


                if ((dirtyFlags & 0xc4L) != 0) {
                        if (model != null) {
                            // read model.message
                            modelMessage = model.message;
                        }
                        // Registers the LiveData in slot 2 so its later changes reach
                        // onChangeModelMessage. A null model passes null here.
                        updateLiveDataRegistration(2, modelMessage);


                        if (modelMessage != null) {
                            // read model.message.getValue()
                            modelMessageGetValue = modelMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0L) != 0) {



                        // The loading state is read as a plain field with no registration, so only
                        // a new model or a full refresh hands it to the foreground again.
                        if (model != null) {
                            // read model.loadingState
                            modelLoadingState = model.loadingState;
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {



                        if (model != null) {
                            // read model.isNewNomenclature
                            modelIsNewNomenclature = model.isNewNomenclature;
                        }
                        // Works like slot 2, but for the new-nomenclature flag in slot 5; the
                        // flag's current value drives the apply button's visibility.
                        updateLiveDataRegistration(5, modelIsNewNomenclature);


                        if (modelIsNewNomenclature != null) {
                            // read model.isNewNomenclature.getValue()
                            modelIsNewNomenclatureGetValue = modelIsNewNomenclature.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The flag's value shows or hides the apply button. Null reaches the adapter when the
            // model or the flag is missing.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.apply, modelIsNewNomenclatureGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The toast adapter receives the LiveData itself rather than its value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.coordinatorLayout, modelMessage);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only on a new model or a full refresh, and hands the same model to every card.
            this.mainDataCard.setModel(model);
            this.mboundView01.setLoadingState(modelLoadingState);
            this.packageComponentsCard.setModel(model);
            this.pricesCard.setModel(model);
            this.quickProductCard.setModel(model);
        }
        // The children execute their own pending bindings on every pass, whether or not any bit
        // here was set.
        executeBindingsOn(mainDataCard);
        executeBindingsOn(packageComponentsCard);
        executeBindingsOn(pricesCard);
        executeBindingsOn(quickProductCard);
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): packageComponentsCard
        flag 1 (0x2L): quickProductCard
        flag 2 (0x4L): model.message
        flag 3 (0x8L): pricesCard
        flag 4 (0x10L): mainDataCard
        flag 5 (0x20L): model.isNewNomenclature
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
