/*
 * Concrete binding that copies a ReportLabel's itemClass, value and label into one row's
 * background, text style, colour and text. setLabel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, then
 * reapplies every bound attribute if either bit was set. No observable fields are registered, so a
 * change inside a ReportLabel shows only after setLabel or invalidateAll is called again.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;

public class ItemAllReportLabelBindingImpl extends ItemAllReportLabelBinding {

    /**
     * Both tables are null because this layout includes no other layouts and every view is found
     * by its binding tag, not by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAllReportLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2
        // the label TextView, and 3 the `value` TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllReportLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view, so those tags no longer sit
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.value.setTag(null);
        // Links the root to this binding, then schedules the first pass so the views are filled
        // even before any label is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the flags outright because it already
                // satisfies the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.label belongs to this layout; any other id returns false without changing state.
        if (BR.label == variableId) {
            setLabel((kz.ixtanor.umag.cabinet.reports.pojo.ReportLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ReportLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 marks the label as changed; the lock keeps it from racing the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a setLabel arriving during this pass sets
        // a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelItemClass = null;
        java.math.BigDecimal labelValue = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ReportLabel label = mLabel;
        java.lang.String labelLabel = null;
        java.lang.String labelValueWithCurrency = null;

        // Mask 0x3 is true for a new label or a full refresh. With a null label every local stays
        // null, so TextConverter.withCurrency receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (label != null) {
                    // read label.itemClass
                    labelItemClass = label.getItemClass();
                    // read label.value
                    labelValue = label.getValue();
                    // read label.label
                    labelLabel = label.getLabel();
                }


                // read TextConverter.withCurrency(label.value)
                labelValueWithCurrency = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(labelValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six view updates run together. For example, after setLabel(null) each adapter
            // receives null for the background class, style, label text, colour and amount.
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setReportLabelItemBackground(this.mboundView1, labelItemClass);
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setReportLabelStyle(this.mboundView2, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelLabel);
            kz.pelnera.android.umag.binding.NumStringBindingAdapters.setAmountTextColor(this.value, labelValue);
            kz.ixtanor.umag.cabinet.reports.binding.ShiftReportBindingAdapters.setReportAmount(this.value, labelItemClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, labelValueWithCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
