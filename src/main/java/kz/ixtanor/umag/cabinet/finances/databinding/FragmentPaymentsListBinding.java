/*
 * Declares the data binding for the fragment_payments_list layout, holding typed references to
 * seven views and a PaymentListModel and offering static inflate and bind factories. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated
 * Object-typed twin. That twin calls into ViewDataBinding to inflate or bind the layout and return
 * the matching binding. setModel is abstract, so implementations decide how a new model reaches
 * the views, and getModel only returns the stored field.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListModel;

public abstract class FragmentPaymentsListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addItem;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView labelListEmpty;

    @NonNull
    public final LinearLayout planeMonthResults;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds whatever setModel's implementation stores, and getModel returns it as is.
     */
    @Bindable
    protected PaymentListModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged as the number of observable slots the
     * implementing binding tracks, and each view argument is stored exactly as given.
     */
    protected FragmentPaymentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton addItem, AppBarLayout appBar, TextView labelListEmpty,
            LinearLayout planeMonthResults, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItem = addItem;
        this.appBar = appBar;
        this.labelListEmpty = labelListEmpty;
        this.planeMonthResults = planeMonthResults;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable PaymentListModel model);

    @Nullable
    public PaymentListModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and lets the deprecated overload do the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root as attachToRoot directs and returns the
        // binding created for it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentPaymentsListBinding>inflateInternal(inflater, R.layout.fragment_payments_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view tree is inflated unattached.
        return ViewDataBinding.<FragmentPaymentsListBinding>inflateInternal(inflater, R.layout.fragment_payments_list, null, false, component);
    }

    @NonNull
    public static FragmentPaymentsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPaymentsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, and the cast relies on the layout id
        // resolving to this binding class.
        return (FragmentPaymentsListBinding)bind(component, view, R.layout.fragment_payments_list);
    }
}
