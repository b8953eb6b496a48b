/*
 * Holds the views of the transfer screen's layout and a TransferModel slot, plus static factories
 * that inflate or bind that layout. The screen's fields come in matched donator and receiver
 * groups: an account and a store picker, each with a label, inside the from and to cards. They sit
 * beside date, time, amount and comment inputs in the transferDetails card. Overloads without a
 * component delegate to those that use DataBindingUtil's default component and cast the result for
 * R.layout.activity_transfer. A subclass implements setModel, and getModel returns the stored
 * mModel.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.SuffixTextInputEditText;
import kz.ixtanor.umag.cabinet.finances.R;

public abstract class ActivityTransferBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final DeviceCompatTextInputEditText addComment;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView donatorAccountLabel;
    /**
     * Donator and receiver each have an account picker and a store picker of this auto-complete
     * type. Code that edits one side usually has a matching field on the other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView donatorAccountNew;
    @NonNull
    public final android.widget.TextView donatorAccountSectionLabel;
    @NonNull
    public final android.widget.TextView donatorStoreLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView donatorStoreNew;
    @NonNull
    public final androidx.cardview.widget.CardView from;
    @NonNull
    public final android.widget.TextView receiverAccountLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView receiverAccountNew;
    @NonNull
    public final android.widget.TextView receiverAccountSectionLabel;
    @NonNull
    public final android.widget.TextView receiverStoreLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView receiverStoreNew;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeLabel;
    @NonNull
    public final androidx.cardview.widget.CardView to;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Amount entry uses the suffix-capable edit text, unlike addComment, which uses
     * DeviceCompatTextInputEditText.
     */
    @NonNull
    public final SuffixTextInputEditText transferAmount;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout transferAmountLayout;
    @NonNull
    public final androidx.cardview.widget.CardView transferDetails;
    @NonNull
    public final android.widget.TextView transferDetailsLabel;
    /**
     * The model is a bindable property: a subclass's setModel writes it and getModel reads it
     * back, so a null result means no model has been set or it was cleared.
     */
    @Bindable
    protected kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferModel mModel;

    /**
     * The view parameters follow this list's order, which is close to the field order but starts
     * with addComment and appBar. Each argument is stored unchanged in its final field.
     */
    protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeviceCompatTextInputEditText addComment, com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView date, android.widget.TextView dateLabel, android.widget.TextView donatorAccountLabel, androidx.appcompat.widget.AppCompatAutoCompleteTextView donatorAccountNew, android.widget.TextView donatorAccountSectionLabel, android.widget.TextView donatorStoreLabel, androidx.appcompat.widget.AppCompatAutoCompleteTextView donatorStoreNew, androidx.cardview.widget.CardView from, android.widget.TextView receiverAccountLabel, androidx.appcompat.widget.AppCompatAutoCompleteTextView receiverAccountNew, android.widget.TextView receiverAccountSectionLabel, android.widget.TextView receiverStoreLabel, androidx.appcompat.widget.AppCompatAutoCompleteTextView receiverStoreNew, android.widget.ScrollView scrollView, android.widget.TextView time, android.widget.TextView timeLabel, androidx.cardview.widget.CardView to, androidx.appcompat.widget.Toolbar toolbar, SuffixTextInputEditText transferAmount, com.google.android.material.textfield.TextInputLayout transferAmountLayout, androidx.cardview.widget.CardView transferDetails, android.widget.TextView transferDetailsLabel
    ) {
        // _localFieldCount goes to the base class, which sizes its observer slots by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.appBar = appBar;
        this.date = date;
        this.dateLabel = dateLabel;
        this.donatorAccountLabel = donatorAccountLabel;
        this.donatorAccountNew = donatorAccountNew;
        this.donatorAccountSectionLabel = donatorAccountSectionLabel;
        this.donatorStoreLabel = donatorStoreLabel;
        this.donatorStoreNew = donatorStoreNew;
        this.from = from;
        this.receiverAccountLabel = receiverAccountLabel;
        this.receiverAccountNew = receiverAccountNew;
        this.receiverAccountSectionLabel = receiverAccountSectionLabel;
        this.receiverStoreLabel = receiverStoreLabel;
        this.receiverStoreNew = receiverStoreNew;
        this.scrollView = scrollView;
        this.time = time;
        this.timeLabel = timeLabel;
        this.to = to;
        this.toolbar = toolbar;
        this.transferAmount = transferAmount;
        this.transferAmountLayout = transferAmountLayout;
        this.transferDetails = transferDetails;
        this.transferDetailsLabel = transferDetailsLabel;
    }
    /**
     * A subclass implements this; passing null clears the model.
     */
    public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferModel Model);
    @Nullable
    public kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; root and attachToRoot keep their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the inflated layout yields a binding of
        // another class.
        return (ActivityTransferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root receives no layout params
        // from a parent.
        return (ActivityTransferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTransferBinding bind(@NonNull android.view.View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating; the view must come from
        // activity_transfer or the cast will fail.
        return (ActivityTransferBinding)bind(bindingComponent, view, R.layout.activity_transfer);
    }
}
