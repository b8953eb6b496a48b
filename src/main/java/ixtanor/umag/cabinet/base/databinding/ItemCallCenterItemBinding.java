/*
 * Binds a call-center contact to the views of the item_call_center_item layout through the
 * data-binding runtime. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. A concrete
 * subclass holds the view references and implements setModel, which stores the contact in mModel
 * so that getModel returns it.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ixtanor.umag.cabinet.base.R;

import kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact;

public abstract class ItemCallCenterItemBinding extends ViewDataBinding {
    public abstract void setModel(@Nullable CallCenterContact callCenterContact);

    @Nullable
    public CallCenterContact getModel() {
        return this.mModel;
    }

    protected ItemCallCenterItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Written by the concrete setModel and read during its binding pass; null is allowed, and the
     * two texts are then set to null.
     */
    @Bindable
    @Nullable
    protected CallCenterContact mModel;

    @NonNull
    public static ItemCallCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCallCenterItemBinding>inflateInternal(inflater, R.layout.item_call_center_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCallCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false gives a root that belongs to no parent, so the
        // caller must add it to a container itself.
        return ViewDataBinding.<ItemCallCenterItemBinding>inflateInternal(inflater, R.layout.item_call_center_item, null, false, component);
    }

    @NonNull
    public static ItemCallCenterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build for this view, and the cast
        // assumes that class is this one; a view from another layout does not fit it.
        return (ItemCallCenterItemBinding)bind(component, view, R.layout.item_call_center_item);
    }
}
