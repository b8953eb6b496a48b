/*
 * Declares the view fields and the model property for the return-supply list layout, along with
 * the static methods that inflate or bind that layout. Each method returns whatever
 * ViewDataBinding.inflateInternal or bind produced, cast to this type. The subclass fills the view
 * fields through the constructor and implements setModel, and getModel reads back the mModel field
 * that setModel writes.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.main.supply_return.ReturnSuppliesListModel;

public abstract class FragmentReturnSupplyListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addItem;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.TextView labelListEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected ReturnSuppliesListModel mModel;

    /**
     * _localFieldCount tells the base class how many LiveData slots the subclass observes. The
     * views arrive already found by the subclass.
     */
    protected FragmentReturnSupplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addItem, com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView labelListEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItem = addItem;
        this.appBar = appBar;
        this.labelListEmpty = labelListEmpty;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable ReturnSuppliesListModel Model);

    @Nullable
    public ReturnSuppliesListModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentReturnSupplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReturnSupplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return (FragmentReturnSupplyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_supply_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReturnSupplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReturnSupplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (FragmentReturnSupplyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_supply_list, null, false, component);
    }

    public static FragmentReturnSupplyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReturnSupplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view was inflated from
        // fragment_return_supply_list.
        return (FragmentReturnSupplyListBinding)bind(component, view, R.layout.fragment_return_supply_list);
    }
}
