/*
 * Exposes the views of the item_move_product_layout layout as final fields, plus one bindable
 * Boolean, selected, that a subclass turns into view state. Callers get an instance through the
 * inflate or bind overloads. Each overload passes R.layout.item_move_product_layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data binding library picks the
 * concrete subclass. setSelected is abstract, so storing the value and scheduling a rebind happen
 * in the subclass, while getSelected only reads the stored field.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ItemMoveProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayoutCompat storeParentLayout;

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

  @NonNull
  public final TextView tvNameFrom;

  @NonNull
  public final TextView tvNameTo;

  /**
   * Holds the bindable value and stays null until setSelected runs. The subclass unboxes it with
   * safeUnbox, so a null here reaches the check box as unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it must track; the subclass passes 0.
   */
  protected ItemMoveProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, View divider, AppCompatImageView icArrow,
      StatusView statusView, LinearLayoutCompat storeParentLayout, TextView tvAmount,
      TextView tvComment, TextView tvCommentTitle, TextView tvDateAndUser, TextView tvDocumentNumber,
      TextView tvNameFrom, TextView tvNameTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.icArrow = icArrow;
    this.statusView = statusView;
    this.storeParentLayout = storeParentLayout;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDateAndUser = tvDateAndUser;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvNameFrom = tvNameFrom;
    this.tvNameTo = tvNameTo;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the check box changes
   * on the next binding pass, not inside this call.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemMoveProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMoveProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root, so
    // root must then be non-null.
    return ViewDataBinding.<ItemMoveProductLayoutBinding>inflateInternal(inflater, R.layout.item_move_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMoveProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params declared on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ItemMoveProductLayoutBinding>inflateInternal(inflater, R.layout.item_move_product_layout, null, false, component);
  }

  @NonNull
  public static ItemMoveProductLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an item_move_product_layout inflation for the delegated call to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMoveProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ItemMoveProductLayoutBinding)bind(component, view, R.layout.item_move_product_layout);
  }
}
