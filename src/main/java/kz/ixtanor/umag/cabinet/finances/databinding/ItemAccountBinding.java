/*
 * Abstract view binding for the item_account layout. It holds three TextViews and a View from that
 * layout, plus the Account last given to setModel. Every static factory goes either through
 * ViewDataBinding.inflateInternal or through the inherited bind with R.layout.item_account, which
 * yields the concrete subclass. Callers then hand over an Account through setModel, and the
 * subclass implements it to mark the model dirty and schedule a rebind.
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
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public abstract class ItemAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final View view12;
    /**
     * Last Account passed to setModel, returned as is by getModel. It may be null, and the
     * implementation then binds a null name and cash and shows the red circle.
     */
    @Bindable
    protected Account mModel;

    protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView29, TextView textView38, TextView textView55, View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView29 = textView29;
        this.textView38 = textView38;
        this.textView55 = textView55;
        this.view12 = view12;
    }

    public abstract void setModel(@Nullable Account model);

    @Nullable
    public Account getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null until an application
        // sets a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the caller must add it to a container.
        return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, _bindingComponent);
    }

    public static ItemAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemAccountBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Looks up the binding for an already inflated view tree under R.layout.item_account and
        // casts it to this type.
        return (ItemAccountBinding)bind(_bindingComponent, view, R.layout.item_account);
    }
}
