/*
 * Holds typed references to the views of the supplier product list dialog layout, including the
 * search box, progress bar, recycler view and button row, along with a bindable
 * SupplierProductListModel slot. A subclass supplies the view references through the protected
 * constructor and implements setModel, which stores into mModel, while getModel simply returns
 * that field. The static inflate and bind overloads all resolve to
 * R.layout.dialog_supplier_product_list. The overloads without a component pass DataBindingUtil's
 * default component, while the deprecated ones accept an explicit component.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductListModel;

public abstract class DialogSupplierProductListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView clearSearchBox;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatAutoCompleteTextView productSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  protected SupplierProductListModel mModel;

  /**
   * Each view reference is assigned exactly once here and never reassigned, since every field is
   * final.
   */
  protected DialogSupplierProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton add, ConstraintLayout buttonsLayout,
      MaterialButton cancel, CheckBox checkBox, AppCompatImageView clearSearchBox,
      ConstraintLayout contentView, AppCompatAutoCompleteTextView productSearch,
      ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout searchBox,
      TextView textView40, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.buttonsLayout = buttonsLayout;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.clearSearchBox = clearSearchBox;
    this.contentView = contentView;
    this.productSearch = productSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.textView40 = textView40;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Abstract because storing the model and scheduling the view updates depend on the layout's
   * concrete expressions.
   */
  public abstract void setModel(@Nullable SupplierProductListModel model);

  @Nullable
  public SupplierProductListModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static DialogSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding, typed as this class.
    return ViewDataBinding.<DialogSupplierProductListBinding>inflateInternal(inflater, R.layout.dialog_supplier_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupplierProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, for the
    // caller to place.
    return ViewDataBinding.<DialogSupplierProductListBinding>inflateInternal(inflater, R.layout.dialog_supplier_product_list, null, false, component);
  }

  public static DialogSupplierProductListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupplierProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind resolves the binding for this layout id and view, and the result is cast to
    // this class.
    return (DialogSupplierProductListBinding)bind(component, view, R.layout.dialog_supplier_product_list);
  }
}
