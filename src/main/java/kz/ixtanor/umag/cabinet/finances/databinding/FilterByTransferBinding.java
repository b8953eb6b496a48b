/*
 * Holds the views of the filter_by_transfer layout for a transfer filter: the donator and receiver
 * store and account spinners, which are bindings of included layouts, together with their labels,
 * their SyncStatus loading indicators and a divider. The constructor only stores the views it is
 * handed; a concrete subclass must implement setModel to bind a FilterByTransferModel. The static
 * inflate and bind methods all end in inflateInternal or ViewDataBinding.bind with the
 * filter_by_transfer layout id; the overloads without a component use DataBindingUtil's default
 * component.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterByTransferBinding extends ViewDataBinding { 

        @NonNull
        public final android.view.View divider3;
        @NonNull
        public final kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding donatorAccount;
        @NonNull
        public final android.widget.TextView donatorAccountLabel;
        @NonNull
        public final kz.pelnera.android.umag.base.view.customs.SyncStatus donatorAccountsLoading;
        @NonNull
        public final kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding donatorStore;
        @NonNull
        public final kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding receiverAccount;
        @NonNull
        public final android.widget.TextView receiverAccountLabel;
        @NonNull
        public final kz.pelnera.android.umag.base.view.customs.SyncStatus receiverAccountsLoading;
        @NonNull
        public final kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding receiverStore;

    /**
     * Written by the subclass's setModel and read back by getModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * view arguments come in the order the subclass pulls them from its view array.
     */
    protected FilterByTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider3
        , kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding donatorAccount
        , android.widget.TextView donatorAccountLabel
        , kz.pelnera.android.umag.base.view.customs.SyncStatus donatorAccountsLoading
        , kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding donatorStore
        , kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding receiverAccount
        , android.widget.TextView receiverAccountLabel
        , kz.pelnera.android.umag.base.view.customs.SyncStatus receiverAccountsLoading
        , kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding receiverStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider3 = divider3;
        this.donatorAccount = donatorAccount;
        this.donatorAccountLabel = donatorAccountLabel;
        this.donatorAccountsLoading = donatorAccountsLoading;
        this.donatorStore = donatorStore;
        this.receiverAccount = receiverAccount;
        this.receiverAccountLabel = receiverAccountLabel;
        this.receiverAccountsLoading = receiverAccountsLoading;
        this.receiverStore = receiverStore;
    }
    public abstract void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferModel Model);
    @Nullable
    public kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferModel getModel() {
        return mModel;
    }
    @NonNull
    public static FilterByTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterByTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<FilterByTransferBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.finances.R.layout.filter_by_transfer, root, attachToRoot, component);
    }
    @NonNull
    public static FilterByTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterByTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout parameters from a
        // container and is not attached.
        return androidx.databinding.ViewDataBinding.<FilterByTransferBinding>inflateInternal(inflater, kz.ixtanor.umag.cabinet.finances.R.layout.filter_by_transfer, null, false, component);
    }
    public static FilterByTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterByTransferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from filter_by_transfer, because the
        // binding is looked up by that layout id.
        return (FilterByTransferBinding)bind(component, view, kz.ixtanor.umag.cabinet.finances.R.layout.filter_by_transfer);
    }
}
