/*
 * Binds a sale-receipt header row. A SalesCommon given through setModel or setVariable sets a
 * dirty bit and asks for a rebind. Later, executeBindings takes and clears the bits under the
 * object's lock, reads six model getters and writes the values into six text views. The payment
 * list view in slot 7 is only handed to the parent binding and is never written here. Each pass
 * rewrites all six views, and no field of the model is observed.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Fills the receipt header from a SalesCommon; the payment rows come from the activity's adapter.
 */
public class ItemSalesInfoBindingImpl extends ItemSalesInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id rather than by a tag and goes into slot 7 of the
        // bindings array, after the seven tagged views in slots 0 to 6; that is why mapBindings
        // below is asked for 8 slots.
        sViewsWithIds.put(R.id.rv_sale_types, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSalesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an 8-element array, which the private
        // constructor casts slot by slot, so the slot count, the id map and the casts must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSalesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find the view while mapping, so it is cleared once the view is
        // held in a field.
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
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing it also discards the all-ones start value. That
                // field initializer runs after super(...) returns, and so before this call in the
                // constructor. After construction the flags read 0x2, and the first pass writes
                // every view, with null text if no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; for example, the flags are 0x2 right after
            // construction and 0 after the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id is answered with false so
        // the caller can tell it was not applied.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in so a pending 0x2 from invalidateAll survives: after construction
            // plus setModel the flags read 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // This schedules a later executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the same lock the setters take. A setModel arriving
        // during a pass either lands before the copy and is handled now, or lands after the clear
        // and stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon model = mModel;
        java.lang.String modelTitle = null;
        java.lang.Long modelTime = null;
        java.lang.String modelSubTitle = null;
        java.lang.String modelCustomerName = null;
        java.lang.String modelSalePaymentsNames = null;
        java.math.BigDecimal modelSum = null;

        // The mask 0x3 covers both the model bit and the invalidate-all bit, so either one makes
        // the pass read the model; with a null model every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                    // read model.salePaymentsNames
                    modelSalePaymentsNames = model.getSalePaymentsNames();
                    // read model.sum
                    modelSum = model.getSum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The numero sign is prefixed only when a title exists: title "1024" shows "№1024",
            // while a null title passes null instead of "№null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle == null ? null : "\u2116" + modelTitle);
            // The receipt time is passed with the pattern day.month.year hours:minutes; how a null
            // time is shown is up to that adapter.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.mboundView2, "dd.MM.yyyy HH:mm", modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSalePaymentsNames);
            // The sum goes through setAmountOrDefault, unlike the payment rows, which use
            // setAmount.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmountOrDefault(this.mboundView6, modelSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
