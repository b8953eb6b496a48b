/*
 * Declares the typed binding for the fragment_refund_list layout. As final fields it exposes the
 * app bar, toolbar, refund list, swipe layout, add button, an info image, a totals container, the
 * cancel-selection text, and nested bindings for the included filter bar and selection menu. It
 * holds one bindable RefundListModel and leaves setModel abstract, so a subclass stores the model
 * and schedules a rebind. Instances come from the static inflate and bind helpers, which resolve
 * R.layout.fragment_refund_list. The subclass created by the library supplies the views already
 * found in the tree.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding;
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.main.refund.RefundListModel;

public abstract class FragmentRefundListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Nested binding objects for included layouts, through which their inner views are reached.
   */
  @NonNull
  public final LayoutFilterTopBarBinding layoutFilters;

  @NonNull
  public final LayoutSelectionMenuBinding layoutSelectionMenu;

  /**
   * Typed as LinearLayoutCompat, so the view with this id in the layout must be of that class for
   * the cast to hold.
   */
  @NonNull
  public final LinearLayoutCompat layoutTotalInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelMultipleSelection;

  /**
   * Null until setModel runs. getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected RefundListModel mModel;

  /**
   * All view arguments arrive already located in the inflated tree. This constructor only stores
   * them and does no lookup of its own.
   */
  protected FragmentRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addItem, AppBarLayout appBar, AppCompatImageView ivInfo,
      LayoutFilterTopBarBinding layoutFilters, LayoutSelectionMenuBinding layoutSelectionMenu,
      LinearLayoutCompat layoutTotalInfo, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      Toolbar toolbar, TextView tvCancelMultipleSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.appBar = appBar;
    this.ivInfo = ivInfo;
    this.layoutFilters = layoutFilters;
    this.layoutSelectionMenu = layoutSelectionMenu;
    this.layoutTotalInfo = layoutTotalInfo;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvCancelMultipleSelection = tvCancelMultipleSelection;
  }

  public abstract void setModel(@Nullable RefundListModel model);

  @Nullable
  public RefundListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_refund_list under root, adding the views to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRefundListBinding>inflateInternal(inflater, R.layout.fragment_refund_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<FragmentRefundListBinding>inflateInternal(inflater, R.layout.fragment_refund_list, null, false, component);
  }

  public static FragmentRefundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast narrows the
    // ViewDataBinding it returns.
    return (FragmentRefundListBinding)bind(component, view, R.layout.fragment_refund_list);
  }
}
