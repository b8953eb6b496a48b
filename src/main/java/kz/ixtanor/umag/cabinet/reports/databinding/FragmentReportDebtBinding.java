/*
 * Abstract binding for the fragment_report_debt layout. It exposes the layout's views that have
 * ids as final fields and holds one bindable DebtsListModel, but leaves the setter to a subclass.
 * Callers get an instance through the static inflate or bind methods, all of which go through the
 * data binding library with this layout's id. The concrete subtype fills the view fields through
 * the protected constructor and copies model values into views when it rebinds.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.management.shift.debts.DebtsListModel;

public abstract class FragmentReportDebtBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final TextView labelSum;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Backing field for getModel. It stays null until setModel runs, and getModel returns it as is.
   */
  @Bindable
  protected DebtsListModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already cast, in the order the fields are declared.
   */
  protected FragmentReportDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView expandButton, ConstraintLayout expandLayout,
      LinearLayout expandableLayout, TextView labelSum, ConstraintLayout linearLayout6,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.expandableLayout = expandableLayout;
    this.labelSum = labelSum;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setModel(@Nullable DebtsListModel model);

  @Nullable
  public DebtsListModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentReportDebtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant, so the layout id is fixed to
   * fragment_report_debt.
   */
  @NonNull
  @Deprecated
  public static FragmentReportDebtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentReportDebtBinding>inflateInternal(inflater, R.layout.fragment_report_debt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it.
   */
  @NonNull
  public static FragmentReportDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportDebtBinding>inflateInternal(inflater, R.layout.fragment_report_debt, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_report_debt
   * inflation for the library to accept it and for the cast below to hold.
   */
  public static FragmentReportDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportDebtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportDebtBinding)bind(component, view, R.layout.fragment_report_debt);
  }
}
