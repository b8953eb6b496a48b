/*
 * Abstract binding for the item_billing_component layout. It holds the amount, amountTitle,
 * componentName and count TextViews, a Guideline and the show/hide image button. It also stores
 * four bindable values: item name, amount, count and icon. The getters return the stored fields,
 * and subclasses implement the setters and decide which values trigger a rebind. The static
 * inflate and bind overloads all route to R.layout.item_billing_component. The deprecated ones
 * take an explicit binding component and the others use DataBindingUtil's default.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.finances.R;

public abstract class ItemBillingComponentBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView amountTitle;
    @NonNull
    public final TextView componentName;
    @NonNull
    public final TextView count;
    @NonNull
    public final Guideline guideline;
    /**
     * The implementation binds no value to this button and only keeps the reference.
     */
    @NonNull
    public final AppCompatImageView showHideButton;
    /**
     * Also written from the componentName view by the implementation's inverse listener, so it can
     * change without a setter call from outside.
     */
    @Bindable
    protected String mItemName;
    /**
     * The implementation formats it into the amount view with AmountBindingAdapters.setAmount. A
     * null is passed through unchanged.
     */
    @Bindable
    protected BigDecimal mAmount;
    /**
     * Boxed. In the implementation, null gives the count view null text and any other value is
     * shown through Long.toString, so 3 becomes "3".
     */
    @Bindable
    protected Long mCount;
    @Bindable
    protected String mIcon;

    protected ItemBillingComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amount, TextView amountTitle, TextView componentName, TextView count,
        Guideline guideline, AppCompatImageView showHideButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountTitle = amountTitle;
        this.componentName = componentName;
        this.count = count;
        this.guideline = guideline;
        this.showHideButton = showHideButton;
    }

    public abstract void setItemName(@Nullable String itemName);

    @Nullable
    public String getItemName() {
        return mItemName;
    }

    @Nullable
    public BigDecimal getAmount() {
        return mAmount;
    }

    @Nullable
    public Long getCount() {
        return mCount;
    }

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    public abstract void setAmount(@Nullable BigDecimal amount);

    public abstract void setCount(@Nullable Long count);

    public abstract void setIcon(@Nullable String icon);

    @NonNull
    public static ItemBillingComponentBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemBillingComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemBillingComponentBinding>inflateInternal(inflater, R.layout.item_billing_component, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemBillingComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemBillingComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached and must
        // be added by the caller.
        return ViewDataBinding.<ItemBillingComponentBinding>inflateInternal(inflater, R.layout.item_billing_component, null, false, _bindingComponent);
    }

    public static ItemBillingComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemBillingComponentBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Returns the binding for a view tree that was already inflated from
        // item_billing_component, cast to this type.
        return (ItemBillingComponentBinding)bind(_bindingComponent, view, R.layout.item_billing_component);
    }
}
