/*
 * Holds the views of the payment edit screen's layout and the PaymentEditModel slot, plus static
 * factories that inflate or bind that layout. Overloads without a component delegate to ones that
 * take DataBindingUtil's default component. Those overloads then cast the result of the library's
 * inflateInternal or bind for R.layout.activity_payment_edit. A subclass supplies setModel, and
 * getModel returns the mModel kept here. Every view reference is handed in once through the
 * constructor and kept in a final field.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.finances.R;

public abstract class ActivityPaymentEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final DeviceCompatTextInputEditText amountInput;
    @NonNull
    public final MultiViewTextInputLayout amountInputLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final DeviceCompatTextInputEditText commentInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout commentInputLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentView;
    /**
     * Unlike most views here, this one is nullable, so callers must check it before use.
     */
    @Nullable
    public final kz.pelnera.android.umag.base.view.customs.SyncStatus reloadAccounts;
    /**
     * This is the binding of an included layout rather than a view, and it may be null like
     * reloadAccounts.
     */
    @Nullable
    public final kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding spinnerAccount;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView3;
    @NonNull
    public final android.widget.TextView create;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView createExpenseType;
    @NonNull
    public final android.widget.FrameLayout dateInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dateSettings;
    @NonNull
    public final androidx.constraintlayout.widget.Group expType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView expenseType;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout expenseTypeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hint;
    @NonNull
    public final android.widget.TextView textView34;
    @NonNull
    public final android.widget.TextView textView61;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The model is exposed as a bindable property: a subclass's setModel writes it and getModel
     * reads it back.
     */
    @Bindable
    protected kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel mModel;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks. The view parameters
     * are stored as given, and their order differs from the field order, so callers must follow
     * this parameter list exactly.
     */
    protected ActivityPaymentEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeviceCompatTextInputEditText amountInput, MultiViewTextInputLayout amountInputLayout, com.google.android.material.appbar.AppBarLayout appBarLayout, DeviceCompatTextInputEditText commentInput, com.google.android.material.textfield.TextInputLayout commentInputLayout, androidx.coordinatorlayout.widget.CoordinatorLayout contentView, android.widget.TextView create, androidx.appcompat.widget.AppCompatImageView createExpenseType, android.widget.FrameLayout dateInputLayout, androidx.appcompat.widget.AppCompatImageView dateSettings, androidx.constraintlayout.widget.Group expType, androidx.appcompat.widget.AppCompatAutoCompleteTextView expenseType, com.google.android.material.textfield.TextInputLayout expenseTypeLayout, androidx.appcompat.widget.AppCompatTextView hint, com.google.android.material.card.MaterialCardView materialCardView3, androidx.core.widget.NestedScrollView nestedScrollView, kz.pelnera.android.umag.base.view.customs.SyncStatus reloadAccounts, kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding spinnerAccount, android.widget.TextView textView34, android.widget.TextView textView61, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.amountInputLayout = amountInputLayout;
        this.appBarLayout = appBarLayout;
        this.commentInput = commentInput;
        this.commentInputLayout = commentInputLayout;
        this.contentView = contentView;
        this.reloadAccounts = reloadAccounts;
        this.spinnerAccount = spinnerAccount;
        this.nestedScrollView = nestedScrollView;
        this.materialCardView3 = materialCardView3;
        this.create = create;
        this.createExpenseType = createExpenseType;
        this.dateInputLayout = dateInputLayout;
        this.dateSettings = dateSettings;
        this.expType = expType;
        this.expenseType = expenseType;
        this.expenseTypeLayout = expenseTypeLayout;
        this.hint = hint;
        this.textView34 = textView34;
        this.textView61 = textView61;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel Model);
    @Nullable
    public kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityPaymentEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the layout yields a binding of another class.
        return (ActivityPaymentEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return (ActivityPaymentEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_edit, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentEditBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree of activity_payment_edit instead of inflating a new one; the
        // view must come from that layout for the cast to hold.
        return (ActivityPaymentEditBinding)bind(bindingComponent, view, R.layout.activity_payment_edit);
    }
}
