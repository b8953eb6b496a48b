/*
 * Declares the binding surface for the product editing layout. It holds typed, non-null references
 * to the toolbar, scroll view, apply button, scale switch and its card, plus four nested card
 * bindings and a bindable EditProductModel slot. Instances come from the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding and return the concrete subclass it
 * creates. After creation the caller sets the model, and normally a lifecycle owner, so the
 * subclass can push model values into the views and nested cards.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel;

/**
 * Abstract so that setModel, dirty tracking and the binding logic live in a concrete subclass;
 * this class only fixes the field set and the factories.
 */
public abstract class ActivityEditProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView apply;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout inner;

    @NonNull
    public final FrameLayout prices;

    /**
     * These are nested bindings for included card layouts rather than plain views; the concrete
     * subclass forwards the model to them and runs their bindings inside its own pass.
     */
    @NonNull
    public final ContentProductMainDataBinding productMainDataCard;

    @NonNull
    public final ContentProductPricesCardBinding productPricesCard;

    @NonNull
    public final ContentSupplierCardBinding productSupplierCard;

    @NonNull
    public final ContentQuickProductCardBinding quickProductCard;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwitchCompat showOnScale;

    @NonNull
    public final MaterialCardView showOnScaleCard;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The current model, or null before setModel is called; it is written only by the subclass's
     * setModel and read back by getModel.
     */
    @Bindable
    protected EditProductModel mModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; every view argument must
     * already be located in the inflated tree.
     */
    protected ActivityEditProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView apply, CoordinatorLayout coordinatorLayout, LinearLayout inner,
        FrameLayout prices, ContentProductMainDataBinding productMainDataCard,
        ContentProductPricesCardBinding productPricesCard,
        ContentSupplierCardBinding productSupplierCard,
        ContentQuickProductCardBinding quickProductCard, ConstraintLayout root,
        NestedScrollView scrollView, SwitchCompat showOnScale, MaterialCardView showOnScaleCard,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.coordinatorLayout = coordinatorLayout;
        this.inner = inner;
        this.prices = prices;
        this.productMainDataCard = productMainDataCard;
        this.productPricesCard = productPricesCard;
        this.productSupplierCard = productSupplierCard;
        this.quickProductCard = quickProductCard;
        this.root = root;
        this.scrollView = scrollView;
        this.showOnScale = showOnScale;
        this.showOnScaleCard = showOnScaleCard;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setModel(@Nullable EditProductModel model);

    @Nullable
    public EditProductModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_product and binds it in one step; with attachToRoot false the
        // parent only supplies layout parameters.
        return ViewDataBinding.<ActivityEditProductBinding>inflateInternal(inflater, R.layout.activity_edit_product, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return ViewDataBinding.<ActivityEditProductBinding>inflateInternal(inflater, R.layout.activity_edit_product, null, false, component);
    }
    public static ActivityEditProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_edit_product layout; the result is
        // cast to this type.
        return (ActivityEditProductBinding)bind(component, view, R.layout.activity_edit_product);
    }
}
