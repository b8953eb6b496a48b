/*
 * Declares typed handles to the twelve views of the item_supply_document layout plus a bindable
 * Boolean selected, and leaves setSelected to a subclass. Every inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with that layout id, and passes DataBindingUtil's
 * default component when none is given. The data binding library therefore chooses which concrete
 * class stands behind the returned binding.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.ixtanor.umag.cabinet.operations.R;

public abstract class ItemSupplyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final StatusView quickSupplyView;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateAndUser;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Holds the last value given to setSelected. Null is allowed, and the implementation unboxes
   * null to false, so the box shows as unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Views arrive already resolved from the layout and are stored once, so each field refers to the
   * same view for the binding's whole life.
   */
  protected ItemSupplyDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, FrameLayout commentLayout, View divider,
      StatusView quickSupplyView, FrameLayout statusLayout, StatusView statusView, TextView tvAmount,
      TextView tvComment, TextView tvDateAndUser, TextView tvDebt, TextView tvDocumentNumber,
      TextView tvSupplierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.commentLayout = commentLayout;
    this.divider = divider;
    this.quickSupplyView = quickSupplyView;
    this.statusLayout = statusLayout;
    this.statusView = statusView;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvDateAndUser = tvDateAndUser;
    this.tvDebt = tvDebt;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvSupplierName = tvSupplierName;
  }

  /**
   * Implementations must store the value in mSelected for getSelected to reflect it.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * With attachToRoot true the inflated view is added to root. When root is given, it also
   * supplies the layout parameters.
   */
  @NonNull
  public static ItemSupplyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupplyDocumentBinding>inflateInternal(inflater, R.layout.item_supply_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ItemSupplyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupplyDocumentBinding>inflateInternal(inflater, R.layout.item_supply_document, null, false, component);
  }

  /**
   * Expects a view already inflated from item_supply_document, and casts the library's result to
   * this type.
   */
  public static ItemSupplyDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupplyDocumentBinding)bind(component, view, R.layout.item_supply_document);
  }
}
