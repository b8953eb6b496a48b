/*
 * Holds typed references to the views of the dialog_edit_pos_payment layout, two included
 * sub-layouts exposed as their own binding objects, and the bindable model and arrow-icon
 * variables. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding and cast the result to this type, while a subclass supplies the two abstract
 * setters. Callers inflate or bind first, then set the model and icon; the getters only return
 * what was last stored.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.LayoutAmountEditTextBinding;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.EditPosPaymentModel;

public abstract class DialogEditPosPaymentBinding extends ViewDataBinding {
    /**
     * A binding of an included layout rather than a plain view; its inner views are reached
     * through this object.
     */
    @NonNull
    public final LayoutDecorFieldWithArrowBinding account;
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final AppCompatImageView ivBackArrow;
    @NonNull
    public final AppCompatImageView ivDeleteItem;
    @NonNull
    public final LinearLayoutCompat layoutBottomButton;
    @NonNull
    public final NestedScrollView nestedScrollView3;
    @NonNull
    public final LinearLayoutCompat parentBottomSheetLayout;
    /**
     * Also an included layout binding, so amount entry views live one level down inside it.
     */
    @NonNull
    public final LayoutAmountEditTextBinding paymentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton save;
    @NonNull
    public final LinearLayoutCompat toolbar;
    @NonNull
    public final TextView tvDatePicker;
    @NonNull
    public final TextView tvDateTitle;
    @Bindable
    protected ArrowIconType mIconResource;
    @Bindable
    protected EditPosPaymentModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding; every view argument is stored unchanged in its final field.
     */
    protected DialogEditPosPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutDecorFieldWithArrowBinding account, LinearLayout body,
            AppCompatImageView ivBackArrow, AppCompatImageView ivDeleteItem,
            LinearLayoutCompat layoutBottomButton, NestedScrollView nestedScrollView3,
            LinearLayoutCompat parentBottomSheetLayout, LayoutAmountEditTextBinding paymentLayout,
            ProgressBar progressBar, MaterialButton save, LinearLayoutCompat toolbar,
            TextView tvDatePicker, TextView tvDateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.body = body;
        this.ivBackArrow = ivBackArrow;
        this.ivDeleteItem = ivDeleteItem;
        this.layoutBottomButton = layoutBottomButton;
        this.nestedScrollView3 = nestedScrollView3;
        this.parentBottomSheetLayout = parentBottomSheetLayout;
        this.paymentLayout = paymentLayout;
        this.progressBar = progressBar;
        this.save = save;
        this.toolbar = toolbar;
        this.tvDatePicker = tvDatePicker;
        this.tvDateTitle = tvDateTitle;
    }

    /**
     * Abstract: storing the value and refreshing the views are left to the subclass.
     */
    public abstract void setIconResource(@Nullable ArrowIconType IconResource);

    @Nullable
    public ArrowIconType getIconResource() {
        return mIconResource;
    }

    public abstract void setModel(@Nullable EditPosPaymentModel Model);

    @Nullable
    public EditPosPaymentModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static DialogEditPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (DialogEditPosPaymentBinding) ViewDataBinding.<DialogEditPosPaymentBinding>inflateInternal(inflater, R.layout.dialog_edit_pos_payment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is not attached and gets no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static DialogEditPosPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root and false, so nothing is attached during inflation.
        return (DialogEditPosPaymentBinding) ViewDataBinding.<DialogEditPosPaymentBinding>inflateInternal(inflater, R.layout.dialog_edit_pos_payment, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from dialog_edit_pos_payment instead of inflating a
     * new one.
     */
    @NonNull
    public static DialogEditPosPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditPosPaymentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout ID tells the lookup which binding class to build for this view.
        return (DialogEditPosPaymentBinding) bind(bindingComponent, view, R.layout.dialog_edit_pos_payment);
    }
}
