/*
 * Binds a profit-and-loss screen: values from a ProfitAndLossModel's LiveData fields are pushed
 * into fourteen included item_profit_and_loss rows, two date text views and the root container's
 * toast and error-dialog adapters. Static tables describe where the included rows and id-only
 * views sit in the inflated hierarchy. The constructor uses them to collect the views, registers
 * each row as a child binding and starts with a full invalidation. Changes arrive through
 * setModel, invalidateAll or onFieldChange, and each of these only sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the affected model fields, writes them to rows and views, and then runs each row's
 * own bindings.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Concrete binding for the profit-and-loss layout. Every update is funnelled through mDirtyFlags,
 * guarded by this object's monitor: callers only set bits under the lock, and all view work waits
 * for executeBindings.
 */
public class FragmentProfitAndLossBindingImpl extends FragmentProfitAndLossBinding {

    /**
     * Describes, for each container slot in the bindings array, which included layouts that
     * container holds and which slots their bindings occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Used together with sIncludes by mapBindings. Both tables are static, so they are built once
     * for the class and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty is the slot count that the public constructor also passes to mapBindings. Every
        // index cast in the private constructor, 0 through 29, must fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The container in slot 3 holds one item_profit_and_loss row, whose binding lands in slot
        // 10. The three arrays are parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(3, 
            new String[] {"item_profit_and_loss"},
            new int[] {10},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        // Slot 4 holds three rows at slots 11, 12 and 16. Slot numbers need not be consecutive
        // within a container; they only have to agree with the casts in the private constructor.
        sIncludes.setIncludes(4, 
            new String[] {"item_profit_and_loss", "item_profit_and_loss", "item_profit_and_loss"},
            new int[] {11, 12, 16},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        sIncludes.setIncludes(5, 
            new String[] {"item_profit_and_loss", "item_profit_and_loss", "item_profit_and_loss"},
            new int[] {13, 14, 15},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        sIncludes.setIncludes(6, 
            new String[] {"item_profit_and_loss"},
            new int[] {17},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        sIncludes.setIncludes(7, 
            new String[] {"item_profit_and_loss", "item_profit_and_loss"},
            new int[] {18, 19},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        // Slot 8 holds rows at 20, 21 and 23, while slot 9 holds the row at 22, so slots 22 and 23
        // sit in different containers.
        sIncludes.setIncludes(8, 
            new String[] {"item_profit_and_loss", "item_profit_and_loss", "item_profit_and_loss"},
            new int[] {20, 21, 23},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss,
                kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        sIncludes.setIncludes(9, 
            new String[] {"item_profit_and_loss"},
            new int[] {22},
            new int[] {kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss});
        // Views that have an id but no binding expression are listed here so mapBindings still
        // places them. They take slots 24 to 29, after the slots used by expression views,
        // containers and included rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.short_date, 26);
        sViewsWithIds.put(R.id.sale_bank_amounts, 27);
        sViewsWithIds.put(R.id.expenses, 28);
        sViewsWithIds.put(R.id.decommissions_list, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These LinearLayouts are the containers in slots 3, 6 and 8 of the include table, holding the
     * rows at slot 10, slot 17 and slots 20, 21 and 23. They carry no expressions of their own and
     * are kept only so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the view tree under root and fills a 30-element array, placing included
     * rows by sIncludes and id-only views by sViewsWithIds. That array is then handed to the
     * private constructor.
     */
    public FragmentProfitAndLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProfitAndLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 given to the superclass is the number of observable local fields, ids 0 to 21,
        // which are exactly the ids onFieldChange handles. The casts must stay in the superclass's
        // parameter order, and a slot whose object has another type fails its cast here.
        super(bindingComponent, root, 22
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[15]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[21]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[20]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[16]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[19]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[12]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[13]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            );
        // Registering each included row as a contained binding ties it to this binding's change
        // notifications and rebind cycle. The fields read here are the ones just supplied to the
        // superclass.
        setContainedBinding(this.debt);
        setContainedBinding(this.decommissions);
        // The tags that mapBindings used to locate views are reset to null once the views are
        // captured.
        this.fromDate.setTag(null);
        // Slot 0 is the root ConstraintLayout, which later receives the toast and error-dialog
        // adapters.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.netCost);
        this.netCostItems.setTag(null);
        setContainedBinding(this.netProfit);
        this.operationalExpenseItems.setTag(null);
        setContainedBinding(this.operationalExpenses);
        setContainedBinding(this.profit);
        setContainedBinding(this.refundAmount);
        setContainedBinding(this.refundArrivalAmount);
        setContainedBinding(this.revenueAmount);
        this.revenueItems.setTag(null);
        setContainedBinding(this.saleAmount);
        setContainedBinding(this.saleArrivalAmount);
        setContainedBinding(this.saleCashAmount);
        setContainedBinding(this.saleCashlessAmount);
        this.saleItems.setTag(null);
        setContainedBinding(this.saleUsedCashBackAmount);
        this.toDate.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Starts with a full pass. invalidateAll replaces the all-ones initial flags with bit 23
        // alone, and every mask in executeBindings includes bit 23, so all model reads and the
        // one-time row labels still run.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale, cascades the same request to every included row so their
     * bindings are redone too, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough here: every block in executeBindings also tests bit
        // 23, so the pending bits it overwrites lose nothing.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        revenueAmount.invalidateAll();
        saleUsedCashBackAmount.invalidateAll();
        saleAmount.invalidateAll();
        saleCashAmount.invalidateAll();
        saleCashlessAmount.invalidateAll();
        debt.invalidateAll();
        refundAmount.invalidateAll();
        netCost.invalidateAll();
        saleArrivalAmount.invalidateAll();
        refundArrivalAmount.invalidateAll();
        profit.invalidateAll();
        operationalExpenses.invalidateAll();
        decommissions.invalidateAll();
        netProfit.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether this binding or any of the fourteen rows still has work outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit set by
            // onFieldChange or setModel is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in a fixed order, and the first row with pending bindings ends the
        // search. Reaching the final false means no local bit and no row needs a pass.
        if (revenueAmount.hasPendingBindings()) {
            return true;
        }
        if (saleUsedCashBackAmount.hasPendingBindings()) {
            return true;
        }
        if (saleAmount.hasPendingBindings()) {
            return true;
        }
        if (saleCashAmount.hasPendingBindings()) {
            return true;
        }
        if (saleCashlessAmount.hasPendingBindings()) {
            return true;
        }
        if (debt.hasPendingBindings()) {
            return true;
        }
        if (refundAmount.hasPendingBindings()) {
            return true;
        }
        if (netCost.hasPendingBindings()) {
            return true;
        }
        if (saleArrivalAmount.hasPendingBindings()) {
            return true;
        }
        if (refundArrivalAmount.hasPendingBindings()) {
            return true;
        }
        if (profit.hasPendingBindings()) {
            return true;
        }
        if (operationalExpenses.hasPendingBindings()) {
            return true;
        }
        if (decommissions.hasPendingBindings()) {
            return true;
        }
        if (netProfit.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.model is accepted. Any other id leaves state unchanged and returns false, so a
     * caller can tell that the variable is not part of this layout. A value of another type fails
     * the cast to ProfitAndLossModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.main.profit_and_loss.ProfitAndLossModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 22. Every model-reading mask in executeBindings includes that
     * bit, so the next pass re-reads every LiveData field and re-registers observers on the new
     * instance. A null model is accepted; then every model value sent to the rows and adapters is
     * null, while the labels stay.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.main.profit_and_loss.ProfitAndLossModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Lets observers of this binding's own BR.model property learn that the variable was
        // replaced.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Sets the owner here first, then gives the same owner to each row, because each row is a
     * separate binding and would otherwise keep its earlier owner. LiveData registrations only
     * deliver values while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        revenueAmount.setLifecycleOwner(lifecycleOwner);
        saleUsedCashBackAmount.setLifecycleOwner(lifecycleOwner);
        saleAmount.setLifecycleOwner(lifecycleOwner);
        saleCashAmount.setLifecycleOwner(lifecycleOwner);
        saleCashlessAmount.setLifecycleOwner(lifecycleOwner);
        debt.setLifecycleOwner(lifecycleOwner);
        refundAmount.setLifecycleOwner(lifecycleOwner);
        netCost.setLifecycleOwner(lifecycleOwner);
        saleArrivalAmount.setLifecycleOwner(lifecycleOwner);
        refundArrivalAmount.setLifecycleOwner(lifecycleOwner);
        profit.setLifecycleOwner(lifecycleOwner);
        operationalExpenses.setLifecycleOwner(lifecycleOwner);
        decommissions.setLifecycleOwner(lifecycleOwner);
        netProfit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id passed to
     * updateLiveDataRegistration, or the id held by a contained row, and each case sets the dirty
     * bit with the same number; for example, id 18 sets 0x40000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSaleCashlessAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeDecommissions((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 2 :
                return onChangeSaleCashAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 3 :
                return onChangeNetCost((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 4 :
                return onChangeModelExpensesSum((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeOperationalExpenses((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 6 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 7 :
                return onChangeRefundArrivalAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 8 :
                return onChangeRevenueAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 9 :
                return onChangeSaleAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 10 :
                return onChangeModelToDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 11 :
                return onChangeModelFromDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 12 :
                return onChangeSaleArrivalAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 13 :
                return onChangeSaleCashlessAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 14 :
                return onChangeRefundAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 15 :
                return onChangeProfit((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 16 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 17 :
                return onChangeNetProfit((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 18 :
                return onChangeModelReportData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto>) object, fieldId);
            case 19 :
                return onChangeDebt((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 20 :
                return onChangeSaleUsedCashBackAmount((kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding) object, fieldId);
            case 21 :
                return onChangeModelDecommissionSum((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        // Ids outside 0 to 21 fall through to false, meaning no rebind is requested.
        return false;
    }
    /**
     * Every handler below follows one pattern: only a whole-object change (BR._all) sets the bit
     * and returns true, and a notification for any single property is ignored with false.
     */
    private boolean onChangeModelSaleCashlessAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelSaleCashlessAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row bits such as this one (bit 1) appear in none of the masks in executeBindings. Setting
     * them only makes hasPendingBindings true and causes a pass whose closing executeBindingsOn
     * calls refresh the rows.
     */
    private boolean onChangeDecommissions(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding Decommissions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleCashAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding SaleCashAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCost(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding NetCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the operationalExpenses amount; with bits 22 and 23 it forms the mask 0xc00010.
     */
    private boolean onChangeModelExpensesSum(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelExpensesSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationalExpenses(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding OperationalExpenses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 reruns the error-dialog adapter; its mask 0xc00040 also walks model.loadingState
     * again.
     */
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundArrivalAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding RefundArrivalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRevenueAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding RevenueAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding SaleAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 10 and 11 each refresh one date view on their own, so changing one date does not
     * reformat the other.
     */
    private boolean onChangeModelToDate(androidx.lifecycle.MutableLiveData<java.util.Date> ModelToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFromDate(androidx.lifecycle.MutableLiveData<java.util.Date> ModelFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleArrivalAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding SaleArrivalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleCashlessAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding SaleCashlessAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding RefundAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfit(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding Profit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 reruns the toast adapter through mask 0xc10000.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetProfit(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding NetProfit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 covers the whole report: one change refreshes the eleven row amounts taken from the
     * report DTO and its ProfitReport.
     */
    private boolean onChangeModelReportData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto> ModelReportData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebt(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding Debt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleUsedCashBackAmount(kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBinding SaleUsedCashBackAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes only the decommissions amount; its mask 0xe00000 also includes bits 22 and
     * 23.
     */
    private boolean onChangeModelDecommissionSum(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelDecommissionSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the dirty bits, reads only the model values those bits
     * require, writes them to rows and views, then lets each row apply its own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported during the rest of this pass
        // sets fresh bits and schedules another pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setModel is called meanwhile.
        kz.ixtanor.umag.cabinet.reports.main.profit_and_loss.ProfitAndLossModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelSaleCashlessAmount = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.math.BigDecimal netProfitAmount = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelExpensesSum = null;
        java.math.BigDecimal modelDecommissionSumValue = null;
        java.math.BigDecimal saleAmountAmount = null;
        java.math.BigDecimal modelSaleCashlessAmountValue = null;
        java.math.BigDecimal saleCashAmountAmount = null;
        java.math.BigDecimal debtArrivalAmount = null;
        java.util.Date modelToDateValue = null;
        java.util.Date modelFromDateValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelToDate = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelFromDate = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto> modelReportData = null;
        kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto modelReportDataGetValue = null;
        java.math.BigDecimal modelExpensesSumValue = null;
        java.math.BigDecimal saleAmountArrivalAmount = null;
        java.math.BigDecimal profitProfit1 = null;
        java.math.BigDecimal refundAmountArrivalAmount = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ProfitReport profitReportDataGetProfitReport = null;
        java.math.BigDecimal refundAmountAmount = null;
        java.math.BigDecimal revenueAmountAmount = null;
        java.math.BigDecimal netCostArrivalAmount = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelDecommissionSum = null;
        java.math.BigDecimal saleAmountSaleUsedCashbackAmount = null;

        // 0xe50c51 is the OR of every model-reading mask below: bits 0, 4, 6, 10, 11, 16, 18, 21,
        // 22 and 23. When only row bits are set, all reads are skipped, and the write blocks
        // further down are skipped by the same masks.
        if ((dirtyFlags & 0xe50c51L) != 0) {


            // Each block pairs one LiveData bit with bits 22 and 23. A new model or a full
            // invalidation therefore re-reads every field, while a single LiveData change re-reads
            // only its own.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (model != null) {
                        // read model.saleCashlessAmount
                        modelSaleCashlessAmount = model.saleCashlessAmount;
                    }
                    // Points local field 0 at the current LiveData, dropping the observer on
                    // whatever it watched before. A null here, from a null model, leaves field 0
                    // unobserved.
                    updateLiveDataRegistration(0, modelSaleCashlessAmount);


                    if (modelSaleCashlessAmount != null) {
                        // read model.saleCashlessAmount.getValue()
                        modelSaleCashlessAmountValue = modelSaleCashlessAmount.getValue();
                    }
            }
            // The error message sits one level deeper, under model.loadingState. A null model or a
            // null loading state leaves field 6 unobserved and passes null to the adapter.
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if (modelLoadingState != null) {
                        // read model.loadingState.errorMessage
                        modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                    }
                    updateLiveDataRegistration(6, modelLoadingStateErrorMessage);


                    if (modelLoadingStateErrorMessage != null) {
                        // read model.loadingState.errorMessage.getValue()
                        modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (model != null) {
                        // read model.expensesSum
                        modelExpensesSum = model.expensesSum;
                    }
                    updateLiveDataRegistration(4, modelExpensesSum);


                    if (modelExpensesSum != null) {
                        // read model.expensesSum.getValue()
                        modelExpensesSumValue = modelExpensesSum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (model != null) {
                        // read model.toDate
                        modelToDate = model.toDate;
                    }
                    updateLiveDataRegistration(10, modelToDate);


                    if (modelToDate != null) {
                        // read model.toDate.getValue()
                        modelToDateValue = modelToDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (model != null) {
                        // read model.fromDate
                        modelFromDate = model.fromDate;
                    }
                    updateLiveDataRegistration(11, modelFromDate);


                    if (modelFromDate != null) {
                        // read model.fromDate.getValue()
                        modelFromDateValue = modelFromDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    updateLiveDataRegistration(16, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // Report chain: reportData, its current DTO, the DTO's ProfitReport and the amounts
            // inside it. A null at any level leaves every later local null, so the rows are then
            // handed null amounts.
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (model != null) {
                        // read model.reportData
                        modelReportData = model.reportData;
                    }
                    updateLiveDataRegistration(18, modelReportData);


                    if (modelReportData != null) {
                        // read model.reportData.getValue()
                        modelReportDataGetValue = modelReportData.getValue();
                    }


                    // netProfit comes from the DTO itself, not from ProfitReport. When
                    // getProfitReport returns null, netProfit can still be non-null while the
                    // other ten amounts are null.
                    if (modelReportDataGetValue != null) {
                        // read model.reportData.getValue().getProfitReport()
                        profitReportDataGetProfitReport = modelReportDataGetValue.getProfitReport();
                        // read model.reportData.getValue().getNetProfit()
                        netProfitAmount = modelReportDataGetValue.getNetProfit();
                    }


                    // Locals are named after the rows they feed, not after the getters; for
                    // example, getArrivalAmount goes to netCost and getSaleDebtAmount goes to
                    // debt, as the writes below show.
                    if (profitReportDataGetProfitReport != null) {
                        // read ProfitReport.getArrivalAmount()
                        netCostArrivalAmount = profitReportDataGetProfitReport.getArrivalAmount();
                        // read ProfitReport.getSaleCashAmount()
                        saleCashAmountAmount = profitReportDataGetProfitReport.getSaleCashAmount();
                        // read ProfitReport.getRefundArrivalAmount()
                        refundAmountArrivalAmount = profitReportDataGetProfitReport.getRefundArrivalAmount();
                        // read ProfitReport.getSaleUsedCashbackAmount()
                        saleAmountSaleUsedCashbackAmount = profitReportDataGetProfitReport.getSaleUsedCashbackAmount();
                        // read ProfitReport.getSaleAmount()
                        saleAmountAmount = profitReportDataGetProfitReport.getSaleAmount();
                        // read ProfitReport.getSaleArrivalAmount()
                        saleAmountArrivalAmount = profitReportDataGetProfitReport.getSaleArrivalAmount();
                        // read ProfitReport.getRevenueAmount()
                        revenueAmountAmount = profitReportDataGetProfitReport.getRevenueAmount();
                        // read ProfitReport.getSaleDebtAmount()
                        debtArrivalAmount = profitReportDataGetProfitReport.getSaleDebtAmount();
                        // read ProfitReport.getRefundAmount()
                        refundAmountAmount = profitReportDataGetProfitReport.getRefundAmount();
                        // read ProfitReport.getProfit()
                        profitProfit1 = profitReportDataGetProfitReport.getProfit();
                    }
            }
            // Bits 21, 22 and 23 all lead here. The decommission total is read from its own
            // LiveData, independent of the report.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (model != null) {
                        // read model.decommissionSum
                        modelDecommissionSum = model.decommissionSum;
                    }
                    updateLiveDataRegistration(21, modelDecommissionSum);


                    if (modelDecommissionSum != null) {
                        // read model.decommissionSum.getValue()
                        modelDecommissionSumValue = modelDecommissionSum.getValue();
                    }
            }
        }
        // Example: when only model.reportData changes, dirtyFlags is 0x40000. Of all the write
        // blocks, only this one matches, so these eleven rows get new amounts while labels, dates
        // and the other three amounts are left untouched.
        if ((dirtyFlags & 0xc40000L) != 0) {

            this.debt.setAmount(debtArrivalAmount);
            this.netCost.setAmount(netCostArrivalAmount);
            this.netProfit.setAmount(netProfitAmount);
            this.profit.setAmount(profitProfit1);
            this.refundAmount.setAmount(refundAmountAmount);
            this.refundArrivalAmount.setAmount(refundAmountArrivalAmount);
            this.revenueAmount.setAmount(revenueAmountAmount);
            this.saleAmount.setAmount(saleAmountAmount);
            this.saleArrivalAmount.setAmount(saleAmountArrivalAmount);
            this.saleCashAmount.setAmount(saleCashAmountAmount);
            this.saleUsedCashBackAmount.setAmount(saleAmountSaleUsedCashbackAmount);
        }
        // Bit 23 comes from invalidateAll or the all-ones initial value, so row names and their
        // hasChild and isRoot flags are written only on a full invalidation, never on ordinary
        // data changes. The names are read from the root view's resources.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Four rows get isRoot true (netCost, netProfit, profit, revenueAmount) and six get
            // hasChild true (decommissions, netCost, operationalExpenses, revenueAmount,
            // saleAmount, saleCashlessAmount). These flags are fixed here and do not depend on the
            // model.
            this.debt.setHasChild(false);
            this.debt.setIsRoot(false);
            this.debt.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_sale_debt_amount));
            this.decommissions.setHasChild(true);
            this.decommissions.setIsRoot(false);
            this.decommissions.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_decommissions));
            this.netCost.setHasChild(true);
            this.netCost.setIsRoot(true);
            this.netCost.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_net_cost));
            this.netProfit.setHasChild(false);
            this.netProfit.setIsRoot(true);
            this.netProfit.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_net_profit));
            this.operationalExpenses.setHasChild(true);
            this.operationalExpenses.setIsRoot(false);
            this.operationalExpenses.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_expenses));
            this.profit.setHasChild(false);
            this.profit.setIsRoot(true);
            this.profit.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_profit));
            this.refundAmount.setHasChild(false);
            this.refundAmount.setIsRoot(false);
            this.refundAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_refund_amount));
            this.refundArrivalAmount.setHasChild(false);
            this.refundArrivalAmount.setIsRoot(false);
            this.refundArrivalAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_refund_arrival_title));
            this.revenueAmount.setHasChild(true);
            this.revenueAmount.setIsRoot(true);
            this.revenueAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_revenue_amount));
            this.saleAmount.setHasChild(true);
            this.saleAmount.setIsRoot(false);
            this.saleAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_sale_amount));
            this.saleArrivalAmount.setHasChild(false);
            this.saleArrivalAmount.setIsRoot(false);
            this.saleArrivalAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_sale_arrival_title));
            this.saleCashAmount.setHasChild(false);
            this.saleCashAmount.setIsRoot(false);
            this.saleCashAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_sale_cash_amount));
            this.saleCashlessAmount.setHasChild(true);
            this.saleCashlessAmount.setIsRoot(false);
            this.saleCashlessAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_sale_cashless_amount));
            this.saleUsedCashBackAmount.setHasChild(false);
            this.saleUsedCashBackAmount.setIsRoot(false);
            this.saleUsedCashBackAmount.setItemName(getRoot().getResources().getString(R.string.profit_and_losses_sale_used_cash_back_amount));
        }
        // decommissions, operationalExpenses and saleCashlessAmount take their amounts from
        // separate model LiveData rather than from the report, so each one updates on its own bit.
        if ((dirtyFlags & 0xe00000L) != 0) {

            this.decommissions.setAmount(modelDecommissionSumValue);
        }
        // Both dates use the fixed pattern dd.MM.yyyy: two-digit day and month, dot-separated,
        // with a four-digit year. Each is rerun when its own LiveData, the model or the whole
        // binding is invalidated.
        if ((dirtyFlags & 0xc00800L) != 0) {

            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.fromDate, "dd.MM.yyyy", modelFromDateValue);
        }
        // The adapter receives the LiveData object itself, not its current value, and is attached
        // to the root container.
        if ((dirtyFlags & 0xc00040L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        // As with the error dialog, the toast adapter gets the message LiveData object on the root
        // container.
        if ((dirtyFlags & 0xc10000L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.operationalExpenses.setAmount(modelExpensesSumValue);
        }
        // The cashless amount comes from model.saleCashlessAmount, not from ProfitReport, so it is
        // unaffected by report changes.
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.saleCashlessAmount.setAmount(modelSaleCashlessAmountValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.toDate, "dd.MM.yyyy", modelToDateValue);
        }
        // Child passes run last, so the amounts, names and flags set above on each row reach that
        // row's views in this same pass. The rows also run here when only their own bits were set.
        executeBindingsOn(revenueAmount);
        executeBindingsOn(saleUsedCashBackAmount);
        executeBindingsOn(saleAmount);
        executeBindingsOn(saleCashAmount);
        executeBindingsOn(saleCashlessAmount);
        executeBindingsOn(debt);
        executeBindingsOn(refundAmount);
        executeBindingsOn(netCost);
        executeBindingsOn(saleArrivalAmount);
        executeBindingsOn(refundArrivalAmount);
        executeBindingsOn(profit);
        executeBindingsOn(operationalExpenses);
        executeBindingsOn(decommissions);
        executeBindingsOn(netProfit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.saleCashlessAmount
        flag 1 (0x2L): decommissions
        flag 2 (0x4L): saleCashAmount
        flag 3 (0x8L): netCost
        flag 4 (0x10L): model.expensesSum
        flag 5 (0x20L): operationalExpenses
        flag 6 (0x40L): model.loadingState.errorMessage
        flag 7 (0x80L): refundArrivalAmount
        flag 8 (0x100L): revenueAmount
        flag 9 (0x200L): saleAmount
        flag 10 (0x400L): model.toDate
        flag 11 (0x800L): model.fromDate
        flag 12 (0x1000L): saleArrivalAmount
        flag 13 (0x2000L): saleCashlessAmount
        flag 14 (0x4000L): refundAmount
        flag 15 (0x8000L): profit
        flag 16 (0x10000L): model.message
        flag 17 (0x20000L): netProfit
        flag 18 (0x40000L): model.reportData
        flag 19 (0x80000L): debt
        flag 20 (0x100000L): saleUsedCashBackAmount
        flag 21 (0x200000L): model.decommissionSum
        flag 22 (0x400000L): model
        flag 23 (0x800000L): invalidateAll
    flag mapping end*/
}
