/*
 * Gives typed access to the views of the nomenclature main-data review layout and holds one
 * bindable NomenclatureMainDataModel. Callers create an instance through one of the static inflate
 * or bind methods. Each of them resolves R.layout.content_review_nomenclature_main_data through
 * ViewDataBinding and returns the concrete subclass. The subclass fills the public view fields
 * through the constructor and implements setModel. Views show model data only after a model has
 * been set and a binding pass has run.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel;

@SuppressWarnings("ALL")
public abstract class ContentReviewNomenclatureMainDataBinding extends ViewDataBinding {
    /**
     * Current model, read by getModel and by the subclass when it refreshes views; it stays null
     * until setModel stores a value.
     */
    @Bindable
    protected NomenclatureMainDataModel mModel;

    public final AppCompatTextView additionalCodesLabel;

    public final RecyclerView additionalCodesList;

    public final AppCompatTextView barcodeField;

    public final AppCompatTextView barcodeLabel;

    public final Barrier barrier5;

    public final AppCompatTextView cardLabel;

    public final AppCompatTextView categoryField;

    public final AppCompatTextView categoryLabel;

    public final AppCompatTextView measureField;

    public final AppCompatTextView measureLabel;

    public final AppCompatTextView name;

    public final View nameDivider;

    public final AppCompatTextView subcategoryField;

    public final AppCompatTextView subcategoryLabel;

    public final AppCompatTextView weightCodeField;

    public final AppCompatTextView weightCodeLabel;

    /**
     * Receives views already located in the inflated hierarchy, in this fixed parameter order, so
     * a subclass passing them in a different order would attach fields to the wrong views.
     * _localFieldCount tells the base class how many observable sources may be registered.
     */
    protected ContentReviewNomenclatureMainDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView additionalCodesLabel,
            RecyclerView additionalCodesList, AppCompatTextView barcodeField,
            AppCompatTextView barcodeLabel, Barrier barrier5, AppCompatTextView cardLabel,
            AppCompatTextView categoryField, AppCompatTextView categoryLabel,
            AppCompatTextView measureField, AppCompatTextView measureLabel,
            AppCompatTextView name, View nameDivider, AppCompatTextView subcategoryField,
            AppCompatTextView subcategoryLabel, AppCompatTextView weightCodeField,
            AppCompatTextView weightCodeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalCodesLabel = additionalCodesLabel;
        this.additionalCodesList = additionalCodesList;
        this.barcodeField = barcodeField;
        this.barcodeLabel = barcodeLabel;
        this.barrier5 = barrier5;
        this.cardLabel = cardLabel;
        this.categoryField = categoryField;
        this.categoryLabel = categoryLabel;
        this.measureField = measureField;
        this.measureLabel = measureLabel;
        this.name = name;
        this.nameDivider = nameDivider;
        this.subcategoryField = subcategoryField;
        this.subcategoryLabel = subcategoryLabel;
        this.weightCodeField = weightCodeField;
        this.weightCodeLabel = weightCodeLabel;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted and leaves every
     * model-driven view empty.
     */
    public abstract void setModel(@Nullable NomenclatureMainDataModel model);

    @Nullable
    public NomenclatureMainDataModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and attachToRoot
     * decides whether the inflated view is added to it.
     */
    @NonNull
    public static ContentReviewNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentReviewNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a parent end here, and inflateInternal inflates this layout
        // and returns the binding created for it.
        return ViewDataBinding.<ContentReviewNomenclatureMainDataBinding>inflateInternal(inflater, R.layout.content_review_nomenclature_main_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static ContentReviewNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentReviewNomenclatureMainDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContentReviewNomenclatureMainDataBinding>inflateInternal(inflater, R.layout.content_review_nomenclature_main_data, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ContentReviewNomenclatureMainDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentReviewNomenclatureMainDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks the binding up by layout id; the cast holds only when the view
        // really comes from this layout.
        return (ContentReviewNomenclatureMainDataBinding)bind(component, view, R.layout.content_review_nomenclature_main_data);
    }
}
