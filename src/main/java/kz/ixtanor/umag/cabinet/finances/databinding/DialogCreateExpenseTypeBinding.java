/*
 * Holds typed references to the views of the create-expense-type dialog layout, plus a bindable
 * CreateExpenseTypeDialogViewModel, and offers static factories that inflate or bind that layout.
 * Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling. That sibling hands
 * R.layout.dialog_create_expense_type to ViewDataBinding. The concrete subclass that comes back
 * fills the view fields through the protected constructor and implements setModel, so getModel
 * only reads what setModel last stored.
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

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogViewModel;

public abstract class DialogCreateExpenseTypeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final MaterialButton create;

    @NonNull
    public final DeviceCompatTextInputEditText inputExpenseType;

    @NonNull
    public final MultiViewTextInputLayout textInputLayout5;

    @NonNull
    public final TextView textView14;

    /**
     * Written by the subclass's setModel and returned unchanged by getModel; null until a model
     * has been set.
     */
    @Bindable
    protected CreateExpenseTypeDialogViewModel mModel;

    /**
     * Called only by subclasses, which pass views already located in the inflated tree; the local
     * field count tells the base class how many observable sources the subclass tracks.
     */
    protected DialogCreateExpenseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton cancel, MaterialButton create, DeviceCompatTextInputEditText inputExpenseType,
            MultiViewTextInputLayout textInputLayout5, TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.create = create;
        this.inputExpenseType = inputExpenseType;
        this.textInputLayout5 = textInputLayout5;
        this.textView14 = textView14;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views reflect it on the next
     * binding pass rather than at once.
     */
    public abstract void setModel(@Nullable CreateExpenseTypeDialogViewModel model);

    @Nullable
    public CreateExpenseTypeDialogViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; the overload below does the actual inflation of the
     * layout.
     */
    @NonNull
    public static DialogCreateExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreateExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCreateExpenseTypeBinding>inflateInternal(inflater, R.layout.dialog_create_expense_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static DialogCreateExpenseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreateExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCreateExpenseTypeBinding>inflateInternal(inflater, R.layout.dialog_create_expense_type, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this dialog's layout, using the default binding
     * component.
     */
    @NonNull
    public static DialogCreateExpenseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreateExpenseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCreateExpenseTypeBinding)bind(component, view, R.layout.dialog_create_expense_type);
    }
}
