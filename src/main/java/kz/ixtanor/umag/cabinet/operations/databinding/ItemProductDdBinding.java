/*
 * Holds direct references to the views of the item_product_dd layout, whose root is a
 * ConstraintLayout, so a product row's checkbox, icons, status view and text fields can be reached
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks up each child by
 * id in a fixed order and builds the instance through the private constructor. If a required child
 * is absent, it throws a NullPointerException naming the first missing id, so a removed or renamed
 * id fails on the first bind.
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

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemProductDdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView icNegativeInfo;

  @NonNull
  public final LinearLayoutCompat iconLayoutBox;

  @NonNull
  public final StatusView statusView;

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
  public final TextView tvTotalArrivalPrice;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemProductDdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView icNegativeInfo, @NonNull LinearLayoutCompat iconLayoutBox,
      @NonNull StatusView statusView, @NonNull TextView tvProductArrivalPrice,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber, @NonNull TextView tvProductQuantityDiffer,
      @NonNull TextView tvTotalArrivalPrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icNegativeInfo = icNegativeInfo;
    this.iconLayoutBox = iconLayoutBox;
    this.statusView = statusView;
    this.tvProductArrivalPrice = tvProductArrivalPrice;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvProductQuantityDiffer = tvProductQuantityDiffer;
    this.tvTotalArrivalPrice = tvTotalArrivalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the item's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the layout params built
    // from the parent, while the inflater still returns the item root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_product_dd, parent, false);
    // When attachToParent is true, parent must be non-null despite the annotation, otherwise
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the view being
    // sought. On success the method returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.checkBox;
      // The returned view is cast to the variable's type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      id = R.id.tvTotalArrivalPrice;
      TextView tvTotalArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArrivalPrice == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new ItemProductDdBinding((ConstraintLayout) rootView, checkBox, icNegativeInfo,
          iconLayoutBox, statusView, tvProductArrivalPrice, tvProductBarcode, tvProductName,
          tvProductNumber, tvProductQuantityDiffer, tvTotalArrivalPrice);
    }
    // getResourceName turns the numeric id back into its package:type/name form, ending in
    // id/tvProductName for example, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
