/*
 * Keeps the purchases report screen in step with a PurchasesListModel: three amount text views, an
 * empty-list label and a swipe-refresh spinner. The model and five of its fields are observed
 * under local ids 0 to 5, and each change callback sets one bit in mDirtyFlags. executeBindings
 * later clears the bits, rereads only the fields whose bits are set and calls the matching binding
 * adapter. The model object itself is registered, so a whole-model notification also refreshes
 * every field.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentReportPurchaseBindingImpl extends FragmentReportPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Maps ids of views that are not bound to any value to slots 6 to 14, so mapBindings can
        // hand them to the public fields. Slots 0 to 5 hold the tagged views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.expand_layout, 7);
        sViewsWithIds.put(R.id.expand_button, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.label_sum, 10);
        sViewsWithIds.put(R.id.expandable_layout, 11);
        sViewsWithIds.put(R.id.expandable_card, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView supplyTotalAmountView;
    @NonNull
    private final android.widget.TextView supplyWithConsignmentView;
    @NonNull
    private final android.widget.TextView payConsignmentView;
    @NonNull
    private final android.widget.TextView emptyLabel;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x40; the flag
     * mapping at the end lists each bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 6 bound views at 0 to 5, plus the 9 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReportPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids, one per case in onFieldChange, not the slot count.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supplyTotalAmountView = (android.widget.TextView) bindings[1];
        this.supplyTotalAmountView.setTag(null);
        this.supplyWithConsignmentView = (android.widget.TextView) bindings[2];
        this.supplyWithConsignmentView.setTag(null);
        this.payConsignmentView = (android.widget.TextView) bindings[3];
        this.payConsignmentView.setTag(null);
        this.emptyLabel = (android.widget.TextView) bindings[5];
        this.emptyLabel.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask checked in executeBindings, so the next pass rereads
                // and rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this object's flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListModel Model) {
        // Registering under id 0 drops the observer on the previous model and watches the new one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in all five field masks (0x43, 0x45, 0x49, 0x51, 0x61), so a new model
            // rereads every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 5 are assigned in executeBindings when each field is read, and the casts rely
        // on those registrations.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListModel) object, fieldId);
            case 1 :
                return onChangeModelPayConsignment((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeModelSupplyWithConsignment((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.CashStream>) object, fieldId);
            case 5 :
                return onChangeModelSupplyTotalAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListModel Model, int fieldId) {
        // Only BR._all counts. A notification for a specific property id returns false and leaves
        // the views as they are. The five field handlers follow the same rule with bits 0x2 to
        // 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayConsignment(androidx.databinding.ObservableField<java.math.BigDecimal> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplyWithConsignment(androidx.databinding.ObservableField<java.math.BigDecimal> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.CashStream> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplyTotalAmount(androidx.databinding.ObservableField<java.math.BigDecimal> Model, int fieldId) {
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
        // Copying and clearing under the lock means changes arriving during the pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListModel model = mModel;
        boolean modelListIsEmpty = false;
        java.math.BigDecimal modelPayConsignmentGet = null;
        java.math.BigDecimal modelSupplyTotalAmountGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelSupplyWithConsignment = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelPayConsignment = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.math.BigDecimal modelSupplyWithConsignmentGet = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelSupplyTotalAmount = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.CashStream> modelList = null;

        // 0x7f covers bits 0 to 6, so any recorded change enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: payConsignment notifies, and onFieldChange case 1 sets 0x2. 0x2 & 0x43 is
            // nonzero, so this branch rereads it. 0x45, 0x49, 0x51 and 0x61 all lack 0x2, so only
            // payConsignmentView is updated below.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.payConsignment
                        modelPayConsignment = model.payConsignment;
                    }
                    // Each field read is registered under its own id, so its next change comes
                    // back through onFieldChange with that id.
                    updateRegistration(1, modelPayConsignment);


                    if (modelPayConsignment != null) {
                        // read model.payConsignment.get()
                        modelPayConsignmentGet = modelPayConsignment.get();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.supplyWithConsignment
                        modelSupplyWithConsignment = model.supplyWithConsignment;
                    }
                    updateRegistration(2, modelSupplyWithConsignment);


                    if (modelSupplyWithConsignment != null) {
                        // read model.supplyWithConsignment.get()
                        modelSupplyWithConsignmentGet = modelSupplyWithConsignment.get();
                    }
            }
            // The loading flag is LiveData registered with updateLiveDataRegistration, so it is
            // observed only while a lifecycle owner is set.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    updateLiveDataRegistration(3, modelLoadingStateIsLoading);


                    if (modelLoadingStateIsLoading != null) {
                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.list
                        modelList = model.list;
                    }
                    updateRegistration(4, modelList);


                    // With no model or no list, modelListIsEmpty stays false.
                    if (modelList != null) {
                        // read model.list.isEmpty()
                        modelListIsEmpty = modelList.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.supplyTotalAmount
                        modelSupplyTotalAmount = model.supplyTotalAmount;
                    }
                    updateRegistration(5, modelSupplyTotalAmount);


                    if (modelSupplyTotalAmount != null) {
                        // read model.supplyTotalAmount.get()
                        modelSupplyTotalAmountGet = modelSupplyTotalAmount.get();
                    }
            }
        }
        // Each view update below uses the same mask as the read that produced its value. A view is
        // therefore touched only when its field, the model or the invalidate-all bit changed.
        if ((dirtyFlags & 0x61L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.supplyTotalAmountView, modelSupplyTotalAmountGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.supplyWithConsignmentView, modelSupplyWithConsignmentGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.payConsignmentView, modelPayConsignmentGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.emptyLabel, modelListIsEmpty);
        }
        // A null Boolean reaches the adapter when the model, its loading state or the LiveData
        // value is missing.
        if ((dirtyFlags & 0x49L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.payConsignment
        flag 2 (0x4L): model.supplyWithConsignment
        flag 3 (0x8L): model.loadingState.isLoading
        flag 4 (0x10L): model.list
        flag 5 (0x20L): model.supplyTotalAmount
        flag 6 (0x40L): null
    flag mapping end*/
}
