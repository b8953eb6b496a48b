/*
 * Binds a TransactionListModel to the cash-transaction report layout: six amount texts, an
 * empty-list text, and the SwipeRefreshLayout's refreshing state. The model holds listener slot 0
 * and its eight observables hold slots 1–8; a change in slot n sets dirty bit 1<<n through
 * onFieldChange, and bit 0x200 stands for a full invalidation. requestRebind later runs
 * executeBindings, which snapshots and clears the bits, rereads only the fields whose mask
 * overlaps them, and pushes each value to one view. Slot numbers, bits and masks must stay in step
 * across onFieldChange, the handlers and executeBindings.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentReportCashTransactionBindingImpl extends FragmentReportCashTransactionBinding  {

    /**
     * No layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Views bound only by id start at slot 9, after tagged views 0–8; slots 9–16 become the
        // superclass's fields.
        viewsWithIds.put(R.id.linearLayout6, 9);
        viewsWithIds.put(R.id.expand_layout, 10);
        viewsWithIds.put(R.id.expand_button, 11);
        viewsWithIds.put(R.id.divider, 12);
        viewsWithIds.put(R.id.label_sum, 13);
        viewsWithIds.put(R.id.expandable_layout, 14);
        viewsWithIds.put(R.id.main_layout, 15);
        viewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; displays model.cashIn.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2; displays model.cashExpense.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3; displays model.cashMoveIn.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; displays model.cashOut.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; displays model.debtPayment.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; displays model.cashMoveOut.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 8, toggled by whether model.list is empty; slot 7 is the SwipeRefreshLayout held by the
     * superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentReportCashTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: tagged views 0–8 plus id-only views 9–16, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReportCashTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the listener slot count, covering slots 0 through 8.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag that mapBindings used to locate a view leaves the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones flags with 0x200 and
        // the first pass binds every view once, from a null model if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone overlaps every mask in executeBindings, so overwriting instead of
                // OR-ing loses no work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.model.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionListModel Model) {
        // The slot-0 listener on the new model replaces any on the old one; a null model just
        // drops it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model makes the next pass reread and re-register
            // all eight fields.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own model property, separate from the view rebind
        // requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, not the order of views on
        // screen: for example, slot 7 is cashIn and slot 8 is cashMoveIn. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionListModel) object, fieldId);
            case 1 :
                return onChangeModelDebtPayment((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeModelCashOut((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.CashStream>) object, fieldId);
            case 4 :
                return onChangeModelCashExpense((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeModelCashMoveOut((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 6 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeModelCashIn((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 8 :
                return onChangeModelCashMoveIn((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) counts; other property ids return false and
        // schedule nothing. Each handler below follows the same rule with its own bit, 0x2 through
        // 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDebtPayment(androidx.databinding.ObservableField<java.math.BigDecimal> ModelDebtPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCashOut(androidx.databinding.ObservableField<java.math.BigDecimal> ModelCashOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.CashStream> ModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCashExpense(androidx.databinding.ObservableField<java.math.BigDecimal> ModelCashExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCashMoveOut(androidx.databinding.ObservableField<java.math.BigDecimal> ModelCashMoveOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCashIn(androidx.databinding.ObservableField<java.math.BigDecimal> ModelCashIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCashMoveIn(androidx.databinding.ObservableField<java.math.BigDecimal> ModelCashMoveIn, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets notifications that arrive during the
            // view updates set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        java.math.BigDecimal modelDebtPaymentGet = null;
        boolean modelListIsEmpty = false;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelDebtPayment = null;
        java.math.BigDecimal modelCashOutGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelCashMoveOut = null;
        java.math.BigDecimal modelCashMoveInGet = null;
        java.math.BigDecimal modelCashInGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelCashOut = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.math.BigDecimal modelCashMoveOutGet = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.CashStream> modelList = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.ixtanor.umag.cabinet.reports.management.shift.transactions.TransactionListModel model = mModel;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelCashExpense = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelCashMoveIn = null;
        java.math.BigDecimal modelCashExpenseGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> modelCashIn = null;

        // 0x3ff covers all ten bits, so an empty snapshot reads nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x203 = model 0x1 + debtPayment 0x2 + invalidate-all 0x200.
            if ((dirtyFlags & 0x203L) != 0) {
                    if (model != null) {
                        // read model.debtPayment
                        modelDebtPayment = model.debtPayment;
                    }
                    // Called even when the field is null, so the slot-1 listener from a previous
                    // model is dropped.
                    updateRegistration(1, modelDebtPayment);


                    if (modelDebtPayment != null) {
                        // read model.debtPayment.get()
                        modelDebtPaymentGet = modelDebtPayment.get();
                    }
            }
            // 0x205 = model, cashOut 0x4 and invalidate-all.
            if ((dirtyFlags & 0x205L) != 0) {


                    if (model != null) {
                        // read model.cashOut
                        modelCashOut = model.cashOut;
                    }
                    updateRegistration(2, modelCashOut);


                    if (modelCashOut != null) {
                        // read model.cashOut.get()
                        modelCashOutGet = modelCashOut.get();
                    }
            }
            // 0x241 = model, isLoading 0x40 and invalidate-all; a null model or loadingState
            // leaves the value null.
            if ((dirtyFlags & 0x241L) != 0) {


                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.isLoading
                        modelLoadingStateIsLoading = modelLoadingState.isLoading;
                    }
                    // LiveData updates reach onFieldChange only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(6, modelLoadingStateIsLoading);


                    if (modelLoadingStateIsLoading != null) {
                        // read model.loadingState.isLoading.getValue()
                        modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                    }
            }
            // 0x209 = model, list 0x8 and invalidate-all; isEmpty stays false when the model or
            // list is null.
            if ((dirtyFlags & 0x209L) != 0) {


                    if (model != null) {
                        // read model.list
                        modelList = model.list;
                    }
                    updateRegistration(3, modelList);


                    if (modelList != null) {
                        // read model.list.isEmpty()
                        modelListIsEmpty = modelList.isEmpty();
                    }
            }
            // 0x211 = model, cashExpense 0x10 and invalidate-all.
            if ((dirtyFlags & 0x211L) != 0) {


                    if (model != null) {
                        // read model.cashExpense
                        modelCashExpense = model.cashExpense;
                    }
                    updateRegistration(4, modelCashExpense);


                    if (modelCashExpense != null) {
                        // read model.cashExpense.get()
                        modelCashExpenseGet = modelCashExpense.get();
                    }
            }
            // 0x221 = model, cashMoveOut 0x20 and invalidate-all.
            if ((dirtyFlags & 0x221L) != 0) {


                    if (model != null) {
                        // read model.cashMoveOut
                        modelCashMoveOut = model.cashMoveOut;
                    }
                    updateRegistration(5, modelCashMoveOut);


                    if (modelCashMoveOut != null) {
                        // read model.cashMoveOut.get()
                        modelCashMoveOutGet = modelCashMoveOut.get();
                    }
            }
            // 0x281 = model, cashIn 0x80 and invalidate-all. Example: a notification from cashIn
            // sets only 0x80, which overlaps 0x281 but none of the other seven masks, so only this
            // block and the mboundView1 update run.
            if ((dirtyFlags & 0x281L) != 0) {


                    if (model != null) {
                        // read model.cashIn
                        modelCashIn = model.cashIn;
                    }
                    updateRegistration(7, modelCashIn);


                    if (modelCashIn != null) {
                        // read model.cashIn.get()
                        modelCashInGet = modelCashIn.get();
                    }
            }
            // 0x301 = model, cashMoveIn 0x100 and invalidate-all.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (model != null) {
                        // read model.cashMoveIn
                        modelCashMoveIn = model.cashMoveIn;
                    }
                    updateRegistration(8, modelCashMoveIn);


                    if (modelCashMoveIn != null) {
                        // read model.cashMoveIn.get()
                        modelCashMoveInGet = modelCashMoveIn.get();
                    }
            }
        }
        // Each view update repeats the mask of its read block, so a view changes only when its
        // field was reread in this pass.
        if ((dirtyFlags & 0x281L) != 0) {

            // A missing model or field passes a null amount to the adapter, as do the five
            // setAmount calls that follow.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView1, modelCashInGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView2, modelCashExpenseGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView3, modelCashMoveInGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView4, modelCashOutGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView5, modelDebtPaymentGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView6, modelCashMoveOutGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // A null model or list passes false, the same value as a non-empty list.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView8, modelListIsEmpty);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The Boolean is passed as is and is null when there is no model, no loadingState, or
            // no value yet.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.debtPayment
        flag 2 (0x4L): model.cashOut
        flag 3 (0x8L): model.list
        flag 4 (0x10L): model.cashExpense
        flag 5 (0x20L): model.cashMoveOut
        flag 6 (0x40L): model.loadingState.isLoading
        flag 7 (0x80L): model.cashIn
        flag 8 (0x100L): model.cashMoveIn
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
