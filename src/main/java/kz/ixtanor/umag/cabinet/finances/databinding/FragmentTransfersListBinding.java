/*
 * Declares the typed binding for the transfers list layout. It holds the layout's six named views
 * and the bound model, and offers static inflate and bind entry points that return the binding for
 * fragment_transfers_list. Subclasses supply setModel and the actual rebinding logic.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.ixtanor.umag.cabinet.finances.R;

public abstract class FragmentTransfersListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addItem;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView labelListEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected MainDateFilterableListTabModel mModel;

    /**
     * Views arrive already resolved by the subclass; _localFieldCount is the number of observable
     * sources the subclass tracks.
     */
    protected FragmentTransfersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addItem
        , AppBarLayout appBar
        , TextView labelListEmpty
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItem = addItem;
        this.appBar = appBar;
        this.labelListEmpty = labelListEmpty;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store the model in mModel and schedule a rebind.
     */
    public abstract void setModel(@Nullable MainDateFilterableListTabModel Model);

    @Nullable
    public MainDateFilterableListTabModel getModel() {
        // Null until setModel is called, or after it is called with null.
        return mModel;
    }
    @NonNull
    public static FragmentTransfersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransfersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransfersListBinding>inflateInternal(inflater, R.layout.fragment_transfers_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTransfersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransfersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<FragmentTransfersListBinding>inflateInternal(inflater, R.layout.fragment_transfers_list, null, false, component);
    }
    @NonNull
    public static FragmentTransfersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransfersListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_transfers_list layout; the result is cast to this
        // type.
        return (FragmentTransfersListBinding)bind(component, view, R.layout.fragment_transfers_list);
    }
}
