/*
 * Declares the view references and bindable model for the fragment_short_shift_report layout, plus
 * the static entry points that create a binding for it. Every inflate and bind variant ends in
 * ViewDataBinding with that layout id. The variants without a component pass DataBindingUtil's
 * default component. Subclasses supply setModel and all of the update logic.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabModel;
import kz.ixtanor.umag.cabinet.reports.R;

public abstract class FragmentShortShiftReportBinding extends ViewDataBinding {


    /**
     * Holds whatever the subclass's setModel last assigned; it is null until then, and getModel
     * returns it as is.
     */
    @Bindable
    protected MainFilterableListTabModel mModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     * The view arguments are stored unchanged in the public final fields.
     */
    protected FragmentShortShiftReportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addItem, com.google.android.material.appbar.AppBarLayout appBar, android.view.View filterBackground, android.widget.FrameLayout filterContainer, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItem = addItem;
        this.appBar = appBar;
        this.filterBackground = filterBackground;
        this.filterContainer = filterContainer;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addItem;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.view.View filterBackground;
    @NonNull
    public final android.widget.FrameLayout filterContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Assigning the model and scheduling the rebind are left to the subclass.
     */
    public abstract void setModel(@Nullable MainFilterableListTabModel model);
    @Nullable
    public MainFilterableListTabModel getModel() {
        return mModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static FragmentShortShiftReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShortShiftReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShortShiftReportBinding>inflateInternal(inflater, R.layout.fragment_short_shift_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static FragmentShortShiftReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShortShiftReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShortShiftReportBinding>inflateInternal(inflater, R.layout.fragment_short_shift_report, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout and casts the base result to this type.
     */
    public static FragmentShortShiftReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShortShiftReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShortShiftReportBinding)bind(component, view, R.layout.fragment_short_shift_report);
    }
}
