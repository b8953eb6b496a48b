/*
 * Wraps the item_inventory_product layout, holding its ConstraintLayout root and eleven child
 * views as final fields. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and either returns a binding holding all of them or throws as soon
 * as one is absent. Callers use getRoot to reach the row and the public fields to fill it; nothing
 * here sets any text or state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemInventoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView icNegativeInfo;

  @NonNull
  public final LinearLayoutCompat iconLayoutBox;

  @NonNull
  public final AppCompatImageView ivDocStatus;

  @NonNull
  public final TextView tvProductArrivalPrice;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvProductQuantityDiffer;

  @NonNull
  public final TextView tvProductScannedTimes;

  @NonNull
  public final TextView tvTotalArrivalPrice;

  /**
   * Private, so instances come only from bind, which ensures every field is a view found in the
   * tree.
   */
  private ItemInventoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView icNegativeInfo,
      @NonNull LinearLayoutCompat iconLayoutBox, @NonNull AppCompatImageView ivDocStatus,
      @NonNull TextView tvProductArrivalPrice, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNumber,
      @NonNull TextView tvProductQuantityDiffer, @NonNull TextView tvProductScannedTimes,
      @NonNull TextView tvTotalArrivalPrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icNegativeInfo = icNegativeInfo;
    this.iconLayoutBox = iconLayoutBox;
    this.ivDocStatus = ivDocStatus;
    this.tvProductArrivalPrice = tvProductArrivalPrice;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvProductQuantityDiffer = tvProductQuantityDiffer;
    this.tvProductScannedTimes = tvProductScannedTimes;
    this.tvTotalArrivalPrice = tvTotalArrivalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from the layout file are not
    // applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false lets the parent supply layout
    // parameters, while the addView below decides attachment.
    View root = inflater.inflate(R.layout.item_inventory_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order; the first null leaves id holding that view's id, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.checkBox;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icNegativeInfo;
      AppCompatImageView icNegativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (icNegativeInfo == null) {
        break missingId;
      }

      id = R.id.iconLayoutBox;
      LinearLayoutCompat iconLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutBox == null) {
        break missingId;
      }

      id = R.id.ivDocStatus;
      AppCompatImageView ivDocStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDocStatus == null) {
        break missingId;
      }

      id = R.id.tvProductArrivalPrice;
      TextView tvProductArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductArrivalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductBarcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNumber;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tvProductQuantityDiffer;
      TextView tvProductQuantityDiffer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantityDiffer == null) {
        break missingId;
      }

      id = R.id.tvProductScannedTimes;
      TextView tvProductScannedTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvProductScannedTimes == null) {
        break missingId;
      }

      id = R.id.tvTotalArrivalPrice;
      TextView tvTotalArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArrivalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemInventoryProductBinding((ConstraintLayout) rootView, checkBox, icNegativeInfo,
          iconLayoutBox, ivDocStatus, tvProductArrivalPrice, tvProductBarcode, tvProductName,
          tvProductNumber, tvProductQuantityDiffer, tvProductScannedTimes, tvTotalArrivalPrice);
    }
    // getResourceName yields the full package:type/entry name of the missing id, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
