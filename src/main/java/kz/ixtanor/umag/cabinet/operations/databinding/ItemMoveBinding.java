/*
 * Declares the binding type for the item_move layout, exposing its guideline, the place-names and
 * total-price text views, and the move value they show. The value is stored in mMove by the
 * subclass's setMove, and getMove returns whatever was last set. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.item_move. When no
 * binding component is passed, they use the default one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI;

public abstract class ItemMoveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textNamesOfMovePlaces;

  @NonNull
  public final TextView textTotalPrice;

  @Bindable
  protected TransferDocUI mMove;

  /**
   * The local field count is passed through to the base class; the subclass passes zero.
   */
  protected ItemMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView textNamesOfMovePlaces, TextView textTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.textNamesOfMovePlaces = textNamesOfMovePlaces;
    this.textTotalPrice = textTotalPrice;
  }

  public abstract void setMove(@Nullable TransferDocUI move);

  @Nullable
  public TransferDocUI getMove() {
    return mMove;
  }

  @NonNull
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoveBinding>inflateInternal(inflater, R.layout.item_move, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoveBinding>inflateInternal(inflater, R.layout.item_move, null, false, component);
  }

  @NonNull
  public static ItemMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.item_move being an ItemMoveBinding.
    return (ItemMoveBinding)bind(component, view, R.layout.item_move);
  }
}
