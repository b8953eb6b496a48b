/*
 * Holds the root ConstraintLayout of the item_supply_payment_history layout and five child views
 * found by id. inflate never lets the inflater attach the view: it adds the root itself when asked
 * and then hands off to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.LineView;
import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemSupplyPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineView divider;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateAndUser;

  @NonNull
  public final TextView tvTitle;

  private ItemSupplyPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineView divider, @NonNull TextView tvAccountName, @NonNull TextView tvAmount,
      @NonNull TextView tvDateAndUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvDateAndUser = tvDateAndUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplyPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters from it without being
    // attached. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_supply_payment_history, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the id that failed, which the error message then reports.
    missingId: {
      id = R.id.divider;
      LineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateAndUser;
      TextView tvDateAndUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndUser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other view type makes this cast throw a
      // ClassCastException.
      return new ItemSupplyPaymentHistoryBinding((ConstraintLayout) rootView, divider,
          tvAccountName, tvAmount, tvDateAndUser, tvTitle);
    }
    // getResourceName gives the id in package:type/name form, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
