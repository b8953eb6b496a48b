/*
 * Finds the stock-by-product views, keeps the included total-sum layout as a child binding, and
 * pushes model values into the views. Pending work is kept as bits in mDirtyFlags: setModel,
 * invalidateAll and the onFieldChange handlers set bits, requestRebind schedules a pass, and
 * executeBindings clears the bits and updates only the views whose mask meets them. On each pass
 * the model's loading flag, product list, total-updating flag and total sum are registered again
 * under slots 0, 1, 3 and 4, so their later changes come back through onFieldChange. The
 * constructor calls invalidateAll once so that the first pass fills every view.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentStockByProductBindingImpl extends FragmentStockByProductBinding  {

    /**
     * Declares 11 binding slots and says that the view in slot 1 includes layout_total_sum_info,
     * whose binding lands in slot 5, the slot the constructor casts to LayoutTotalSumInfoBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_total_sum_info"},
            new int[] {5},
            new int[] {kz.ixtanor.umag.cabinet.operations.R.layout.layout_total_sum_info});
        // Maps view ids to slot 4 and to slots 6 through 10; slots 0 to 3 are located by tag
        // instead, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.layoutFilters, 4);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar, 6);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 7);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.searchLayout, 8);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.searchField, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Text view whose visibility follows whether model.list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentStockByProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStockByProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five onFieldChange cases, 0 to 4. layoutFilters
        // is bound from slot 4 only when that slot holds a view, and is null otherwise.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (bindings[4] != null) ? kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding.bind((android.view.View) bindings[4]) : null
            , (kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Links the included total-info binding as a child of this binding.
        setContainedBinding(this.layoutTotalInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeLayout.setTag(null);
        // Tags the root with this binding so that later lookups on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 0x40, yet every mask tested in executeBindings contains 0x40, so the next
        // pass refreshes all views, including the title, which nothing else triggers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutTotalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included layout has pending work of its
        // own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListModel Model) {
        // Flag 0x20 lies in the loading, list, updating and sum masks but not in 0x40, so a new
        // model rereads every model-backed value without resetting the title. Listeners of the
        // bindable model property are notified before the rebind is scheduled.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so LiveData read inside the included layout is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTotalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot 2 stands for the included layout; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct>) object, fieldId);
            case 2 :
                return onChangeLayoutTotalInfo((kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding) object, fieldId);
            case 3 :
                return onChangeModelIsTotalAmountUpdating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelStockTotalSum((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        // Each handler reacts only to BR._all, a change of the whole observed object; any other
        // property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct> ModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTotalInfo(kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBinding LayoutTotalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsTotalAmountUpdating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsTotalAmountUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStockTotalSum(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo> ModelStockTotalSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelIsTotalAmountUpdatingGetValue = null;
        kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo modelStockTotalSumGetValue = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        java.math.BigDecimal modelStockTotalSumSumSellingPrice = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct> modelList = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo> modelStockTotalSum = null;
        boolean modelListIsEmpty = false;
        boolean modelListIsEmpty1 = false;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsTotalAmountUpdating = null;

        // 0x7b covers flags 0, 1, 3, 4, 5 and 6, which is every flag except 0x4; if only the
        // included layout changed, the model is not read at all.
        if ((dirtyFlags & 0x7bL) != 0) {



                // With a null model every value below stays null or false, so the views receive
                // nulls and the list counts as not empty.
                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                    // read model.list
                    modelList = model.list;
                }
                // 0x61 means flag 0, 5 or 6 is set: the loading LiveData changed, the model was
                // replaced, or a full invalidate ran. For example, setModel alone sets 0x20, and
                // 0x20 & 0x61 = 0x20, so this block runs.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    // Points slot 0 at the current isLoading LiveData, replacing whatever slot 0
                    // observed before, so its next change arrives as onFieldChange case 0.
                    updateLiveDataRegistration(0, modelLoadingStateIsLoading);

                    if (modelLoadingStateIsLoading != null) {
                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // Slot 1 observes the list itself, and a notification from it sets flag 0x2
                    // through case 1, which reruns this block.
                    updateRegistration(1, modelList);


                    // Both booleans hold the same isEmpty result; one is negated for the
                    // total-info visibility, and the other goes to mboundView3.
                    if (modelList != null) {
                        // read model.list.isEmpty()
                        modelListIsEmpty = modelList.isEmpty();
                        // read model.list.isEmpty()
                        modelListIsEmpty1 = modelList.isEmpty();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isTotalAmountUpdating
                        modelIsTotalAmountUpdating = model.isTotalAmountUpdating();
                    }
                    // Slot 3 follows the total-updating LiveData, which feeds setUpdating below.
                    updateLiveDataRegistration(3, modelIsTotalAmountUpdating);

                    if (modelIsTotalAmountUpdating != null) {
                        // read model.isTotalAmountUpdating.getValue()
                        modelIsTotalAmountUpdatingGetValue = modelIsTotalAmountUpdating.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.stockTotalSum
                        modelStockTotalSum = model.getStockTotalSum();
                    }
                    // Slot 4 follows the total-sum LiveData itself, not its value, so a newly
                    // posted StockTotalInfo also triggers a pass.
                    updateLiveDataRegistration(4, modelStockTotalSum);

                    if (modelStockTotalSum != null) {
                        // read model.stockTotalSum.getValue()
                        modelStockTotalSumGetValue = modelStockTotalSum.getValue();
                    }


                    // A null total, or a LiveData that holds no value yet, leaves the
                    // selling-price sum null for the total-info layout.
                    if (modelStockTotalSumGetValue != null) {
                        // read model.stockTotalSum.getValue().sumSellingPrice
                        modelStockTotalSumSumSellingPrice = modelStockTotalSumGetValue.sumSellingPrice;
                    }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
        // Only invalidateAll sets 0x40, so the title string is read from resources once per full
        // invalidation and not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutTotalInfo.setTitleContent(getRoot().getResources().getString(R.string.sales_by_product_selling_sort));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutTotalInfo.setIsVisible(!modelListIsEmpty);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView3, modelListIsEmpty1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutTotalInfo.setTotalAmountToBePaid(modelStockTotalSumSumSellingPrice);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutTotalInfo.setUpdating(modelIsTotalAmountUpdatingGetValue);
        }
        // Runs the included layout's pending bindings now, after the setters above, so both
        // layouts update in the same pass.
        executeBindingsOn(layoutTotalInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadingState.isLoading
        flag 1 (0x2L): model.list
        flag 2 (0x4L): layoutTotalInfo
        flag 3 (0x8L): model.isTotalAmountUpdating
        flag 4 (0x10L): model.stockTotalSum
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
