/*
 * Declares the binding for the purchases report layout: public references to its id-bearing views,
 * the bound PurchasesListModel, and static factories that inflate or bind the layout. A subclass
 * supplies setModel and the binding logic. The factories create their instances through
 * DataBindingUtil and ViewDataBinding for R.layout.fragment_report_purchase.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.management.shift.purchases.PurchasesListModel;

public abstract class FragmentReportPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final CardView expandableCard;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final TextView labelSum;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @Bindable
  protected PurchasesListModel mModel;

  /**
   * _localFieldCount is how many observable ids the subclass may register. The view arguments are
   * stored unchanged in the public fields.
   */
  protected FragmentReportPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View divider, AppCompatImageView expandButton,
      ConstraintLayout expandLayout, CardView expandableCard, ConstraintLayout expandableLayout,
      TextView labelSum, ConstraintLayout linearLayout6, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.divider = divider;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.expandableCard = expandableCard;
    this.expandableLayout = expandableLayout;
    this.labelSum = labelSum;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The subclass stores the model, observes it and schedules a rebind.
   */
  public abstract void setModel(@Nullable PurchasesListModel model);

  @Nullable
  public PurchasesListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report_purchase and wraps it in its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentReportPurchaseBinding>inflateInternal(inflater, R.layout.fragment_report_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportPurchaseBinding>inflateInternal(inflater, R.layout.fragment_report_purchase, null, false, component);
  }

  public static FragmentReportPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // fragment_report_purchase.
    return (FragmentReportPurchaseBinding)bind(component, view, R.layout.fragment_report_purchase);
  }
}
