package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all {@link android.view.View}s with IDs, that used via
 * data-binding.
 * <p>
 * To access it, just call {@link #bind(android.view.View)} or
 * {@link #bind(android.view.View, java.lang.Object)}.
 */
public abstract class FragmentCustomerPaymentsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @Bindable
    protected kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel mModel;

    /**
     * localFieldCount is the number of model fields the subclass observes. The Impl passes 7, for
     * ids 0–6.
     */
    protected FragmentCustomerPaymentsBinding(Object _bindingComponent, View _root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel Model);

    @Nullable
    public kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel getModel() {
        return mModel;
    }

    /**
     * Inflates with the default binding component from DataBindingUtil.
     */
    @NonNull
    public static FragmentCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives {@link android.view.LayoutInflater} and attaches to {@link android.view.ViewGroup}
     * if root and attachToRoot are specified.
     *
     * @param inflater to create {@link android.view.View}
     * @param root to be attached
     * @param attachToRoot defines whether to attach
     * @param component binding component to use
     *
     * @return inflated instance
     * 
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead!
     */
    @Deprecated
    @NonNull
    public static FragmentCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if fragment_customer_payments is a data-binding layout bound to this
        // class.
        return (FragmentCustomerPaymentsBinding) ViewDataBinding.inflateInternal(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.fragment_customer_payments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives {@link android.view.LayoutInflater} and attaches to {@link android.view.ViewGroup}
     * if root and attachToRoot are specified.
     *
     * @param inflater to create {@link android.view.View}
     * @param component binding component to use
     *
     * @return inflated instance
     * 
     * @deprecated use {@link #inflate(android.view.LayoutInflater)} instead!
     */
    @Deprecated
    @NonNull
    public static FragmentCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCustomerPaymentsBinding) ViewDataBinding.inflateInternal(inflater, kz.ixtanor.umag.cabinet.operations.R.layout.fragment_customer_payments, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_customer_payments layout for the cast
     * below to succeed.
     */
    public static FragmentCustomerPaymentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds views on {@link android.view.View}.
     *
     * @param view to bind
     * @param component binding component to use
     * @return binding to all of the views on that {@link android.view.View}
     * 
     * @deprecated use {@link #bind(android.view.View)} instead!
     */
    @Deprecated
    public static FragmentCustomerPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
         return (FragmentCustomerPaymentsBinding) bind(component, view, kz.ixtanor.umag.cabinet.operations.R.layout.fragment_customer_payments);
    }

}
