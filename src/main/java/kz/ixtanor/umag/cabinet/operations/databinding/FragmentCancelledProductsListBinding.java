/*
 * Declares the typed binding for the cancelled products list layout. It exposes the app bar,
 * RecyclerView, SwipeRefreshLayout and Toolbar as final fields fixed in the constructor, and holds
 * a CancelledProductsModel variable that subclasses set through setModel. Every static inflate and
 * bind overload ends in inflateInternal or bind with R.layout.fragment_cancelled_products_list.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so callers
 * normally use those and leave the deprecated variants alone.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.main.cancelled_products.CancelledProductsModel;

/**
 * Binding for fragment_cancelled_products_list: the cancelled products tab, its toolbar and list.
 */
public abstract class FragmentCancelledProductsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CancelledProductsModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; it is the number of observable fields
   * the concrete binding will track. The four views are assigned once and never replaced.
   */
  protected FragmentCancelledProductsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CancelledProductsModel model);

  @Nullable
  public CancelledProductsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCancelledProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view, following
    // LayoutInflater.inflate. With true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelledProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step here: inflateInternal inflates this layout id and
    // returns its binding cast to this type.
    return ViewDataBinding.<FragmentCancelledProductsListBinding>inflateInternal(inflater, R.layout.fragment_cancelled_products_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelledProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelledProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentCancelledProductsListBinding>inflateInternal(inflater, R.layout.fragment_cancelled_products_list, null, false, component);
  }

  public static FragmentCancelledProductsListBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated by other code. This wraps it
    // with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelledProductsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCancelledProductsListBinding)bind(component, view, R.layout.fragment_cancelled_products_list);
  }
}
