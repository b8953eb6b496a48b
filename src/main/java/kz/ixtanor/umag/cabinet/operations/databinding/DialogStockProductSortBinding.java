/*
 * Holds typed references to five text views of the stock product sort dialog layout, and offers
 * static inflate and bind entry points that all resolve to R.layout.dialog_stock_product_sort. The
 * overloads without a component pass DataBindingUtil's default component, while the deprecated
 * ones accept an explicit component. A subclass supplies the view references through the protected
 * constructor, which sets each field exactly once.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;

public abstract class DialogStockProductSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView sortByAll;

  @NonNull
  public final TextView sortByFactory;

  @NonNull
  public final TextView sortByInner;

  @NonNull
  public final TextView sortByWeight;

  @NonNull
  public final TextView textView50;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sizes its tracking of observable
   * fields.
   */
  protected DialogStockProductSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortByAll, TextView sortByFactory, TextView sortByInner, TextView sortByWeight,
      TextView textView50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortByAll = sortByAll;
    this.sortByFactory = sortByFactory;
    this.sortByInner = sortByInner;
    this.sortByWeight = sortByWeight;
    this.textView50 = textView50;
  }

  @NonNull
  public static DialogStockProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The parent root is used for layout
    // params, and the inflated view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<DialogStockProductSortBinding>inflateInternal(inflater, R.layout.dialog_stock_product_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockProductSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and no
    // parent layout params are applied.
    return ViewDataBinding.<DialogStockProductSortBinding>inflateInternal(inflater, R.layout.dialog_stock_product_sort, null, false, component);
  }

  public static DialogStockProductSortBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockProductSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent bind looks up the binding for this layout id and view, and the result is cast to
    // this class.
    return (DialogStockProductSortBinding)bind(component, view, R.layout.dialog_stock_product_sort);
  }
}
