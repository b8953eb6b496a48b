/*
 * Keeps a wholesale sales list screen in step with a WholesaleListModel through Android data
 * binding. Setting the model, calling invalidateAll or a change in one of the observed LiveData
 * fields or the sale list sets a bit in mDirtyFlags. A rebind is then requested. executeBindings
 * takes and clears that mask under the object's lock. It reads only the model values whose bits
 * are set, re-registers observers on whatever it read, and pushes the results into the views and
 * into the included total-sum binding. That included binding is invalidated, given the lifecycle
 * owner and rebound together with this one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * The concrete binding for the wholesale list layout, holding the dirty mask and the expressions
 * that map model state onto the list, empty label, refresh spinner and total block.
 */
public class FragmentWholesalesListBindingImpl extends FragmentWholesalesListBinding  {

    /**
     * Describes the one included layout: it hangs under the root (index 0) and its binding is
     * placed in slot 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array so mapBindings can find views that
     * carry no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Nine slots (0 to 8), matching the array size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[] {"layout_total_sum_info"}
                , new int[] {4}
                , new int[] {R.layout.layout_total_sum_info});
        // Slots 1 and 2 are not listed here, so the swipe layout and the empty label reach the
        // array by another route than this id map; each listed slot is cast to its view type in
        // the private constructor, for example slot 8 becomes the FloatingActionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutFilters, 3);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.add_item, 8);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a nine-entry array, which the
     * private constructor then unpacks by slot.
     */
    public FragmentWholesalesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWholesalesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer ids, 0 to 7, that onFieldChange handles; slot 3 is
        // wrapped with LayoutFilterTopBarBinding.bind only when the view exists, otherwise that
        // field is null.
        super(bindingComponent, root, 8
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (bindings[3] != null) ? kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding.bind((android.view.View) bindings[3]) : null
            , (kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Views that were found by their binding tag get the tag cleared once they are stored in a
        // field.
        this.labelListEmpty.setTag(null);
        // Registers the total-sum include so it is tracked as part of this binding.
        setContainedBinding(this.layoutTotalInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds all expressions
        // against the final set of views.
        invalidateAll();
    }

    /**
     * Only bit 9 (0x200) is set, but every mask tested in executeBindings includes it, so all
     * expressions run on the next pass; the include is invalidated as well so both rebind
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutTotalInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists when this binding's own mask is non-zero or when the included total-sum
     * binding still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTotalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted; for any other id it returns false without touching state, so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) is part of every read mask, so swapping the model, even to null, re-reads all
     * of its fields; with a null model each read falls back to null or false.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTotalInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id equals the index given to updateLiveDataRegistration or
     * updateRegistration in executeBindings, so each id lands on the handler for the value
     * registered under it; true means a dirty bit was set and a rebind should follow, and unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale>) object, fieldId);
            case 2 :
                return onChangeModelIsListEmpty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 4 :
                return onChangeModelIsTotalAmountUpdating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelTotalAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 7 :
                return onChangeLayoutTotalInfo((kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six model handlers below each set only their own bit and only for
     * BR._all. For example, a new value on model.totalAmount arrives as local id 6, sets 0x40, and
     * the next pass then runs only the 0x340 read and setTotalAmountToBePaid.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsTotalAmountUpdating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls outside every mask executeBindings tests, so a change reported by the include
     * only triggers a pass that ends in executeBindingsOn for that include.
     */
    private boolean onChangeLayoutTotalInfo(kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding LayoutTotalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        kz.pelnera.android.umag.utils.StringValue androidxLifecycleMutableLiveDataGetValueModelMessage = null;
        kz.pelnera.android.umag.utils.StringValue androidxLifecycleMutableLiveDataGetValueModelLoadingStateErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataModelIsTotalAmountUpdating = null;
        java.math.BigDecimal modelTotalAmount = null;
        // The model is read once into a local, so every expression in this pass sees the same
        // instance even if setModel runs meanwhile.
        kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsListEmpty = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        boolean modelListIsEmpty = false;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList modelList = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> androidxLifecycleMutableLiveDataModelMessage = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsTotalAmountUpdating = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> androidxLifecycleMutableLiveDataModelLoadingStateErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> androidxLifecycleMutableLiveDataModelTotalAmount = null;

        // 0x37f covers bits 0 to 6 plus the model and invalidateAll bits, so a pass caused only by
        // the include (0x80) skips every model read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.message
                        androidxLifecycleMutableLiveDataModelMessage = model.message;
                    }
                    // Registering under id 0 replaces any earlier observer on that slot, and
                    // passing null drops it, so an old model's LiveData stops driving this
                    // binding.
                    updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataModelMessage);


                    if (androidxLifecycleMutableLiveDataModelMessage != null) {
                        // read model.message.getValue()
                        androidxLifecycleMutableLiveDataGetValueModelMessage = androidxLifecycleMutableLiveDataModelMessage.getValue();
                    }
            }
            // 0x328 joins the two loadingState children (0x8 and 0x20), so model.loadingState is
            // fetched once when either of them is dirty.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    // Error message branch, reached for its own bit, a model change or
                    // invalidateAll.
                    if ((dirtyFlags & 0x308L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                androidxLifecycleMutableLiveDataModelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(3, androidxLifecycleMutableLiveDataModelLoadingStateErrorMessage);


                            if (androidxLifecycleMutableLiveDataModelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                androidxLifecycleMutableLiveDataGetValueModelLoadingStateErrorMessage = androidxLifecycleMutableLiveDataModelLoadingStateErrorMessage.getValue();
                            }
                    }
                    // Loading flag branch; its value drives the swipe layout's refresh spinner
                    // further down.
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(5, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading = modelLoadingStateIsLoading.getValue();
                            }
                    }
            }
            // The list is observed with updateRegistration rather than the LiveData form; a null
            // list counts as not empty, so with no model the total block is still made visible.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (model != null) {
                        // read model.list
                        modelList = model.list;
                    }
                    updateRegistration(1, modelList);


                    // read model.list.isEmpty()
                    modelListIsEmpty = (modelList != null) ? modelList.isEmpty() : false;
            }
            // Visibility of the empty label comes from this separate BooleanLiveData, not from
            // list.isEmpty, so the two may disagree while the model updates them.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    updateLiveDataRegistration(2, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelIsListEmpty = modelIsListEmpty.getValue();
                    }
            }
            // Unlike the field reads above, this value comes from calling isTotalAmountUpdating()
            // on the model.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.isTotalAmountUpdating
                        androidxLifecycleMutableLiveDataModelIsTotalAmountUpdating = model.isTotalAmountUpdating();
                    }
                    updateLiveDataRegistration(4, androidxLifecycleMutableLiveDataModelIsTotalAmountUpdating);


                    if (androidxLifecycleMutableLiveDataModelIsTotalAmountUpdating != null) {
                        // read model.isTotalAmountUpdating.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelIsTotalAmountUpdating = androidxLifecycleMutableLiveDataModelIsTotalAmountUpdating.getValue();
                    }
            }
            // The amount is read through getTotalAmount(); a null model or LiveData leaves
            // modelTotalAmount null, and that null is passed on to the include.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.totalAmount
                        androidxLifecycleMutableLiveDataModelTotalAmount = model.getTotalAmount();
                    }
                    updateLiveDataRegistration(6, androidxLifecycleMutableLiveDataModelTotalAmount);


                    if (androidxLifecycleMutableLiveDataModelTotalAmount != null) {
                        // read model.totalAmount.getValue()
                        modelTotalAmount = androidxLifecycleMutableLiveDataModelTotalAmount.getValue();
                    }
            }
        }
        // Each apply step tests the same mask as its read step, so a view is only written when its
        // source value was read in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, androidxDatabindingViewDataBindingSafeUnboxModelIsListEmpty);
        }
        // 0x200 alone is tested, so the title text is set only after invalidateAll, not on a model
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutTotalInfo.setTitleContent(getRoot().getResources().getString(R.string.total_to_be_paid));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Inverted: an empty list hides the total block, and a non-empty or null list shows
            // it.
            this.layoutTotalInfo.setIsVisible(!modelListIsEmpty);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.layoutTotalInfo.setTotalAmountToBePaid(modelTotalAmount);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.layoutTotalInfo.setUpdating(androidxDatabindingViewDataBindingSafeUnboxModelIsTotalAmountUpdating);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The LiveData object itself is passed here, not the value read from it above.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, androidxLifecycleMutableLiveDataModelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // As with the error message, the toast adapter receives the message LiveData itself.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, androidxLifecycleMutableLiveDataModelMessage);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, androidxDatabindingViewDataBindingSafeUnboxModelLoadingStateIsLoading);
        }
        // Runs the include's pending bindings in this same pass, after the values above were
        // pushed into it.
        executeBindingsOn(layoutTotalInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.list
        flag 2 (0x4L): model.isListEmpty
        flag 3 (0x8L): model.loadingState.errorMessage
        flag 4 (0x10L): model.isTotalAmountUpdating
        flag 5 (0x20L): model.loadingState.isLoading
        flag 6 (0x40L): model.totalAmount
        flag 7 (0x80L): layoutTotalInfo
        flag 8 (0x100L): model
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
