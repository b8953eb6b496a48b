/*
 * Declares the binding surface for the service editing layout: typed references to the app bar,
 * toolbar, scroll view and apply button, four nested card bindings, and a bindable
 * EditServiceModel. The static inflate and bind factories pass the activity_edit_service layout to
 * ViewDataBinding and return the concrete subclass it creates, which implements setModel. After
 * creation the caller sets the model so the subclass can bind its values.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceModel;

/**
 * Abstract: the binding logic and dirty tracking belong to a concrete subclass.
 */
public abstract class ActivityEditServiceBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView apply;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested bindings for included layouts. The main-data, quick-product and supplier card
     * bindings share their types with the product editing screen, while the prices card has its
     * own service type.
     */
    @NonNull
    public final ContentProductMainDataBinding mainDataCard;

    @NonNull
    public final ContentServicePricesCardBinding pricesCard;

    @NonNull
    public final ContentQuickProductCardBinding quickProductCard;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ContentSupplierCardBinding supplierCard;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setModel is called; getModel returns it as is.
     */
    @Bindable
    protected EditServiceModel mModel;

    /**
     * _localFieldCount sizes the subclass's observable slots; the view arguments are stored
     * unchanged.
     */
    protected ActivityEditServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatTextView apply, CoordinatorLayout coordinatorLayout,
        ContentProductMainDataBinding mainDataCard, ContentServicePricesCardBinding pricesCard,
        ContentQuickProductCardBinding quickProductCard, ConstraintLayout root,
        NestedScrollView scrollView, ContentSupplierCardBinding supplierCard, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.apply = apply;
        this.coordinatorLayout = coordinatorLayout;
        this.mainDataCard = mainDataCard;
        this.pricesCard = pricesCard;
        this.quickProductCard = quickProductCard;
        this.root = root;
        this.scrollView = scrollView;
        this.supplierCard = supplierCard;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable EditServiceModel model);

    @Nullable
    public EditServiceModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEditServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_service and returns it bound; attachToRoot decides whether the
        // root is added to the given parent.
        return ViewDataBinding.<ActivityEditServiceBinding>inflateInternal(inflater, R.layout.activity_edit_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityEditServiceBinding>inflateInternal(inflater, R.layout.activity_edit_service, null, false, component);
    }
    public static ActivityEditServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_edit_service layout; the result is
        // cast to this type.
        return (ActivityEditServiceBinding)bind(component, view, R.layout.activity_edit_service);
    }
}
