/*
 * Holds the eight views of the debit/decommission list item and one bindable Boolean, selected,
 * that the concrete binding applies to the checkbox. Static factories inflate or bind the
 * item_debit_decommission layout through ViewDataBinding with that layout id. No binding
 * expression writes to the other seven views; they are exposed only as public fields.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ItemDebitDecommissionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  /**
   * The subclass casts its binding slot to this custom StatusView type, so the layout must declare
   * that class for the view.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDateAndUser;

  @NonNull
  public final TextView tvDocumentNumber;

  /**
   * A boxed Boolean, so it can be null until set; when bound, null is unboxed to false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The views arrive already found and cast by the subclass constructor, in the order of this
   * parameter list.
   */
  protected ItemDebitDecommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, View divider, StatusView statusView,
      TextView tvAmount, TextView tvComment, TextView tvCommentTitle, TextView tvDateAndUser,
      TextView tvDocumentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.statusView = statusView;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDateAndUser = tvDateAndUser;
    this.tvDocumentNumber = tvDocumentNumber;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind; the checkbox
   * changes on the next bind pass, not at once.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemDebitDecommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitDecommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemDebitDecommissionBinding>inflateInternal(inflater, R.layout.item_debit_decommission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitDecommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitDecommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemDebitDecommissionBinding>inflateInternal(inflater, R.layout.item_debit_decommission, null, false, component);
  }

  public static ItemDebitDecommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebitDecommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_debit_decommission.
    return (ItemDebitDecommissionBinding)bind(component, view, R.layout.item_debit_decommission);
  }
}
