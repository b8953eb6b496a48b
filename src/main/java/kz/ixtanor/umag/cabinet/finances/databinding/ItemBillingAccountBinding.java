/*
 * Abstract binding for the item_billing_account layout, exposing its amount, currency and label
 * TextViews. It has three bindable inputs: a BillingAccount model, an isMainAccount flag and an
 * account name. Subclasses implement the three setters to record the value and schedule a rebind,
 * while the getters here only return the stored fields. The static inflate and bind factories all
 * resolve through R.layout.item_billing_account. The deprecated overloads take an explicit binding
 * component and the others supply DataBindingUtil's default.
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

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccount;

public abstract class ItemBillingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView currency;
    @NonNull
    public final TextView label;
    /**
     * Supplies only the amount shown in the amount view. In the implementation, changing it
     * rebinds nothing else.
     */
    @Bindable
    protected BillingAccount mModel;
    /**
     * Boxed, so it can be null. The implementation unboxes null to false and then renders the
     * non-main style.
     */
    @Bindable
    protected Boolean mIsMainAccount;
    /**
     * Shown in the label view and kept apart from the model, so setting it alone rewrites only the
     * label text.
     */
    @Bindable
    protected String mAccountName;

    protected ItemBillingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amount, TextView currency, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.currency = currency;
        this.label = label;
    }

    public abstract void setModel(@Nullable BillingAccount model);

    @Nullable
    public BillingAccount getModel() {
        return mModel;
    }

    @Nullable
    public Boolean getIsMainAccount() {
        return mIsMainAccount;
    }

    @Nullable
    public String getAccountName() {
        return mAccountName;
    }

    public abstract void setIsMainAccount(@Nullable Boolean isMainAccount);

    public abstract void setAccountName(@Nullable String accountName);

    @NonNull
    public static ItemBillingAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is null unless an application has set a default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemBillingAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemBillingAccountBinding>inflateInternal(inflater, R.layout.item_billing_account, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemBillingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemBillingAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view.
        return ViewDataBinding.<ItemBillingAccountBinding>inflateInternal(inflater, R.layout.item_billing_account, null, false, _bindingComponent);
    }

    public static ItemBillingAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemBillingAccountBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Returns the binding for a view tree that was already inflated from item_billing_account,
        // cast to this type.
        return (ItemBillingAccountBinding)bind(_bindingComponent, view, R.layout.item_billing_account);
    }
}
