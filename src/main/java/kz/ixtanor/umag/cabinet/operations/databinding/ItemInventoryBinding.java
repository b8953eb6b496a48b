/*
 * Declares the nine views of the inventory list item and six bindable values: id, user name,
 * creation time, status, comment and selected. Each value has an abstract setter for the concrete
 * binding to implement and a getter that returns the last value set, or null before any set.
 * Static factories inflate or bind the item_inventory layout through ViewDataBinding with that
 * layout id.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus;

public abstract class ItemInventoryBinding extends ViewDataBinding {
  /**
   * No expression binds these views in this class; the constructor receives them already found and
   * cast by the subclass.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat layoutPaymentStatus;

  @NonNull
  public final TextView revisionDate;

  @NonNull
  public final TextView revisionNumber;

  @NonNull
  public final TextView revisionerName;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvVerticalDivider;

  @Bindable
  protected String mComment;

  /**
   * A boxed Long, so an unset creation time is null rather than 0.
   */
  @Bindable
  protected Long mCreateTime;

  @Bindable
  protected Long mId;

  /**
   * A boxed Boolean, null until setSelected is called.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Holds an InventoryStatus constant, or null before setStatus runs.
   */
  @Bindable
  protected InventoryStatus mStatus;

  @Bindable
  protected String mUserName;

  /**
   * _localFieldCount is the number of observable fields watched; the nine views come in the order
   * of this parameter list.
   */
  protected ItemInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View divider, LinearLayoutCompat layoutPaymentStatus, TextView revisionDate,
      TextView revisionNumber, TextView revisionerName, TextView tvLabelComment,
      TextView tvPaymentStatus, TextView tvVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.revisionDate = revisionDate;
    this.revisionNumber = revisionNumber;
    this.revisionerName = revisionerName;
    this.tvLabelComment = tvLabelComment;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvVerticalDivider = tvVerticalDivider;
  }

  /**
   * The setter is abstract, so the concrete binding decides how the value reaches the views; getId
   * only returns the stored field.
   */
  public abstract void setId(@Nullable Long Id);

  @Nullable
  public Long getId() {
    return mId;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setCreateTime(@Nullable Long CreateTime);

  @Nullable
  public Long getCreateTime() {
    return mCreateTime;
  }

  public abstract void setStatus(@Nullable InventoryStatus Status);

  @Nullable
  public InventoryStatus getStatus() {
    return mStatus;
  }

  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * Like the other setters, this is implemented by the concrete binding; getSelected returns the
   * stored Boolean unchanged.
   */
  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<ItemInventoryBinding>inflateInternal(inflater, R.layout.item_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemInventoryBinding>inflateInternal(inflater, R.layout.item_inventory, null, false, component);
  }

  public static ItemInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_inventory.
    return (ItemInventoryBinding)bind(component, view, R.layout.item_inventory);
  }
}
