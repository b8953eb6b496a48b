/*
 * Exposes the views of the stock-by-product layout as public final fields, and holds one bindable
 * StockProductListModel for the layout's expressions. Callers get an instance through the inflate
 * or bind factories, and every one of them resolves to R.layout.fragment_stock_by_product. The
 * concrete subclass fills the fields from its constructor and implements setModel, while getModel
 * only returns what the last setModel stored.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListModel;

public abstract class FragmentStockByProductBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Unlike the other view fields this one is nullable, because the subclass passes null when the
   * layout holds no view for it, so callers must check it before use.
   */
  @Nullable
  public final LayoutFilterTopBarBinding layoutFilters;

  @NonNull
  public final LayoutTotalSumInfoBinding layoutTotalInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DecorInputLayout searchField;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setModel in the subclass and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected StockProductListModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are stored as passed.
   */
  protected FragmentStockByProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutFilterTopBarBinding layoutFilters,
      LayoutTotalSumInfoBinding layoutTotalInfo, RecyclerView recyclerView,
      DecorInputLayout searchField, FrameLayout searchLayout, SwipeRefreshLayout swipeLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutFilters = layoutFilters;
    this.layoutTotalInfo = layoutTotalInfo;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable StockProductListModel model);

  @Nullable
  public StockProductListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentStockByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; with a non-null root and
    // attachToRoot true, the inflated tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStockByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockByProductBinding>inflateInternal(inflater, R.layout.fragment_stock_by_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockByProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStockByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockByProductBinding>inflateInternal(inflater, R.layout.fragment_stock_by_product, null, false, component);
  }

  public static FragmentStockByProductBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, binding it against fragment_stock_by_product, so the
    // view should come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStockByProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockByProductBinding)bind(component, view, R.layout.fragment_stock_by_product);
  }
}
