/*
 * Holds typed references to the views of the user-selection dialog layout, plus a bindable
 * UserSelectionModel. Two of those views are included layouts, exposed as their own bindings.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_user_selection; the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that comes back passes the located
 * views to the protected constructor and implements setModel; getModel reads the field that setter
 * fills.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.databinding.EmptyLayoutBoxBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.filters.selector_dialog.UserSelectionModel;

public abstract class DialogUserSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnApply;

    @NonNull
    public final TextView btnSelectAll;

    @NonNull
    public final TextView buttonActive;

    @NonNull
    public final TextView buttonAll;

    @NonNull
    public final TextView buttonDisabled;

    /**
     * Binding for an included layout; its children are reached through this object rather than as
     * fields of this class.
     */
    @NonNull
    public final EmptyLayoutBoxBinding emptyLayout;

    @NonNull
    public final ModalDialogHeaderLayoutBinding headerLayout;

    @NonNull
    public final LinearLayoutCompat parentBottomSheetLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView search;

    @NonNull
    public final ConstraintLayout userTypesLayout;

    /**
     * Null until setModel is called on the concrete subclass.
     */
    @Bindable
    protected UserSelectionModel mModel;

    /**
     * Callers pass the twelve views in the order the fields are declared; the local field count is
     * the number of observable sources the subclass tracks.
     */
    protected DialogUserSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnApply, TextView btnSelectAll, TextView buttonActive, TextView buttonAll,
            TextView buttonDisabled, EmptyLayoutBoxBinding emptyLayout,
            ModalDialogHeaderLayoutBinding headerLayout,
            LinearLayoutCompat parentBottomSheetLayout, ProgressBar progressBar,
            RecyclerView recyclerView, SearchView search, ConstraintLayout userTypesLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnSelectAll = btnSelectAll;
        this.buttonActive = buttonActive;
        this.buttonAll = buttonAll;
        this.buttonDisabled = buttonDisabled;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.parentBottomSheetLayout = parentBottomSheetLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.search = search;
        this.userTypesLayout = userTypesLayout;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views update on the next
     * binding pass.
     */
    public abstract void setModel(@Nullable UserSelectionModel model);

    @Nullable
    public UserSelectionModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; the overload below performs the inflation of the layout.
     */
    @NonNull
    public static DialogUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserSelectionBinding>inflateInternal(inflater, R.layout.dialog_user_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view.
     */
    @NonNull
    public static DialogUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUserSelectionBinding>inflateInternal(inflater, R.layout.dialog_user_selection, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this dialog's layout, using the default binding
     * component.
     */
    @NonNull
    public static DialogUserSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserSelectionBinding)bind(component, view, R.layout.dialog_user_selection);
    }
}
