/*
 * Declares the view references and the model variable for the shift comparison card, and provides
 * the static entry points that inflate R.layout.shift_difference or bind an existing view to it.
 * The subclass fills these fields from its bindings array and implements setModel. Callers reach
 * the views through the public final fields and supply data through setModel.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;

public abstract class ShiftDifferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView difference;
    @NonNull
    public final TextView differencePercent;
    @NonNull
    public final View dividerLabelDateRange;
    @NonNull
    public final View dividerPrevRevenue;
    @NonNull
    public final View dividerRevenue;
    @NonNull
    public final TextView labelComparisons;
    @NonNull
    public final TextView labelDateRange;
    @NonNull
    public final TextView labelDifference;
    @NonNull
    public final TextView labelPrevRevenue;
    @NonNull
    public final TextView labelRevenue;
    @NonNull
    public final TextView prevRevenue;
    @NonNull
    public final TextView revenue;
    /**
     * Holds the model last passed to setModel; getModel returns it unchanged, possibly null.
     */
    @Bindable
    protected kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel mModel;

    /**
     * _localFieldCount tells the superclass how many LiveData or observable slots the subclass
     * will register. The views arrive already resolved and are stored unchanged.
     */
    protected ShiftDifferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView difference, TextView differencePercent, View dividerLabelDateRange,
        View dividerPrevRevenue, View dividerRevenue, TextView labelComparisons,
        TextView labelDateRange, TextView labelDifference, TextView labelPrevRevenue,
        TextView labelRevenue, TextView prevRevenue, TextView revenue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.difference = difference;
        this.differencePercent = differencePercent;
        this.dividerLabelDateRange = dividerLabelDateRange;
        this.dividerPrevRevenue = dividerPrevRevenue;
        this.dividerRevenue = dividerRevenue;
        this.labelComparisons = labelComparisons;
        this.labelDateRange = labelDateRange;
        this.labelDifference = labelDifference;
        this.labelPrevRevenue = labelPrevRevenue;
        this.labelRevenue = labelRevenue;
        this.prevRevenue = prevRevenue;
        this.revenue = revenue;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel Model);
    @Nullable
    public kz.ixtanor.umag.cabinet.reports.management.shift.review.ShiftReviewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ShiftDifferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShiftDifferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShiftDifferenceBinding)ViewDataBinding.<ShiftDifferenceBinding>inflateInternal(inflater, R.layout.shift_difference, root, attachToRoot, component);
    }
    @NonNull
    public static ShiftDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShiftDifferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ShiftDifferenceBinding)ViewDataBinding.<ShiftDifferenceBinding>inflateInternal(inflater, R.layout.shift_difference, null, false, component);
    }
    /**
     * Binds a view already inflated from R.layout.shift_difference instead of inflating a new one,
     * using the default component.
     */
    public static ShiftDifferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShiftDifferenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShiftDifferenceBinding)bind(component, view, R.layout.shift_difference);
    }
}
