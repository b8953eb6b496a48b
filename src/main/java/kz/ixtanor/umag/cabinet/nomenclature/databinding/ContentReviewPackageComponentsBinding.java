/*
 * Gives typed access to the package components review layout, which has a label, a divider, a text
 * view named hideExposeButton and a RecyclerView. It carries a bindable NomenclatureMainDataModel
 * of the same type the main-data review layout uses. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.content_review_package_components, and setModel is left to
 * a subclass.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;

@SuppressWarnings("ALL")
public abstract class ContentReviewPackageComponentsBinding extends ViewDataBinding {
    /**
     * Current model, exposed by getModel; it is null until a subclass's setModel stores one.
     */
    @Bindable
    protected NomenclatureMainDataModel mModel;

    public final AppCompatTextView cardLabel;

    public final View divider;

    public final AppCompatTextView hideExposeButton;

    public final RecyclerView packageComponents;

    /**
     * Views arrive already resolved from the inflated layout; _localFieldCount sizes the base
     * class's observable slots.
     */
    protected ContentReviewPackageComponentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView cardLabel, View divider,
            AppCompatTextView hideExposeButton, RecyclerView packageComponents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLabel = cardLabel;
        this.divider = divider;
        this.hideExposeButton = hideExposeButton;
        this.packageComponents = packageComponents;
    }

    /**
     * Subclasses store the model and schedule a rebind; null is allowed.
     */
    public abstract void setModel(@Nullable NomenclatureMainDataModel model);

    @Nullable
    public NomenclatureMainDataModel getModel() {
        return mModel;
    }

    /**
     * root supplies layout parameters and attachToRoot decides whether the inflated view joins it.
     */
    @NonNull
    public static ContentReviewPackageComponentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentReviewPackageComponentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with this layout's id.
        return ViewDataBinding.<ContentReviewPackageComponentsBinding>inflateInternal(inflater, R.layout.content_review_package_components, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ContentReviewPackageComponentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentReviewPackageComponentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContentReviewPackageComponentsBinding>inflateInternal(inflater, R.layout.content_review_package_components, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout.
     */
    @NonNull
    public static ContentReviewPackageComponentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentReviewPackageComponentsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for views from this layout.
        return (ContentReviewPackageComponentsBinding)bind(component, view, R.layout.content_review_package_components);
    }
}
