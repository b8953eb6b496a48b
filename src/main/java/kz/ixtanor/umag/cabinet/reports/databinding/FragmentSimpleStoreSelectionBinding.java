/*
 * Gives typed access to the views of the fragment_simple_store_selection layout and to the
 * StoresListModel that drives them. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete binding for that layout id. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. The view
 * fields are set once in the constructor. setModel is left abstract so the subclass can mark its
 * bindings dirty, while getModel only returns mModel.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.view.customs.ResizableItemsSpinner;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel;

public abstract class FragmentSimpleStoreSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView checkBox2;

  @NonNull
  public final ResizableItemsSpinner currencies;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final ConstraintLayout storesLabelLayout;

  @Bindable
  protected StoresListModel mModel;

  /**
   * _localFieldCount is how many observable slots the base class reserves for tracking fields; the
   * concrete subclass passes 2.
   */
  protected FragmentSimpleStoreSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, TextView checkBox2,
      ResizableItemsSpinner currencies, RecyclerView recyclerView, TextView selectAll,
      ConstraintLayout spinnerLayout, ConstraintLayout storesLabelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.checkBox2 = checkBox2;
    this.currencies = currencies;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.spinnerLayout = spinnerLayout;
    this.storesLabelLayout = storesLabelLayout;
  }

  public abstract void setModel(@Nullable StoresListModel model);

  @Nullable
  public StoresListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSimpleStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_simple_store_selection and maps its views into a binding. When
    // attachToRoot is false, root is used only to supply layout parameters, following the usual
    // LayoutInflater rule.
    return ViewDataBinding.<FragmentSimpleStoreSelectionBinding>inflateInternal(inflater, R.layout.fragment_simple_store_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentSimpleStoreSelectionBinding>inflateInternal(inflater, R.layout.fragment_simple_store_selection, null, false, component);
  }

  @NonNull
  public static FragmentSimpleStoreSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleStoreSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_simple_store_selection layout, because the lookup is
    // made with that layout id.
    return (FragmentSimpleStoreSelectionBinding)bind(component, view, R.layout.fragment_simple_store_selection);
  }
}
