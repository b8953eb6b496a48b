/*
 * Holds typed references to the views of the item_moved_product layout, whose root is a
 * ConstraintLayout, without any data-binding expressions. The inflate overloads always inflate
 * with attachToRoot false, add the root to the parent themselves when asked, and then pass the
 * root to bind. bind looks up each required child by id in a fixed order and builds the instance
 * only when all ten are found; otherwise it throws, naming the first id it could not find. The
 * fields are set once in the private constructor and never change.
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

public final class ItemMovedProductBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView icNegativeInfo;

  @NonNull
  public final LinearLayoutCompat iconLayoutBox;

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
  public final TextView tvProductStockQuantity;

  @NonNull
  public final TextView tvTotalArrivalPrice;

  /**
   * Private so that an instance can only come from bind, after every required view has been found.
   */
  private ItemMovedProductBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView icNegativeInfo,
      @NonNull LinearLayoutCompat iconLayoutBox, @NonNull TextView tvProductArrivalPrice,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber, @NonNull TextView tvProductQuantityDiffer,
      @NonNull TextView tvProductStockQuantity, @NonNull TextView tvTotalArrivalPrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icNegativeInfo = icNegativeInfo;
    this.iconLayoutBox = iconLayoutBox;
    this.tvProductArrivalPrice = tvProductArrivalPrice;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvProductQuantityDiffer = tvProductQuantityDiffer;
    this.tvProductStockQuantity = tvProductStockQuantity;
    this.tvTotalArrivalPrice = tvTotalArrivalPrice;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against a container,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand still lets the parent supply layout params, while
    // the returned view is the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_moved_product, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches the descendants of rootView. The order only decides which id is
    // reported when several are absent; for example, if both icNegativeInfo and tvProductName are
    // missing, the exception names icNegativeInfo.
    missingId: {
      id = R.id.checkBox;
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

      id = R.id.tvProductStockQuantity;
      TextView tvProductStockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStockQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalArrivalPrice;
      TextView tvTotalArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArrivalPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemMovedProductBinding((ConstraintLayout) rootView, checkBox, icNegativeInfo,
          iconLayoutBox, tvProductArrivalPrice, tvProductBarcode, tvProductName, tvProductNumber,
          tvProductQuantityDiffer, tvProductStockQuantity, tvTotalArrivalPrice);
    }
    // Reached only through break, with id still holding the id whose lookup failed.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
