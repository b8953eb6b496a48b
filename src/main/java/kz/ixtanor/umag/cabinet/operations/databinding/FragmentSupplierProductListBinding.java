/*
 * Exposes the frame, recycler and swipe-refresh views of the supplier product list layout as
 * fields, and holds one bindable AgentDetailsModel for the layout's expressions. Instances come
 * from the inflate or bind factories, all of which resolve to fragment_supplier_product_list. The
 * subclass supplies setModel, and getModel returns what it stored.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel;

public abstract class FragmentSupplierProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Null until setModel runs in the subclass; getModel returns it as it is.
   */
  @Bindable
  protected AgentDetailsModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * stored as passed.
   */
  protected FragmentSupplierProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setModel(@Nullable AgentDetailsModel model);

  @Nullable
  public AgentDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with a non-null root and attachToRoot true, the
    // inflated tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierProductListBinding>inflateInternal(inflater, R.layout.fragment_supplier_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierProductListBinding>inflateInternal(inflater, R.layout.fragment_supplier_product_list, null, false, component);
  }

  public static FragmentSupplierProductListBinding bind(@NonNull View view) {
    // Binds an already inflated view against fragment_supplier_product_list, so the view should
    // come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSupplierProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupplierProductListBinding)bind(component, view, R.layout.fragment_supplier_product_list);
  }
}
