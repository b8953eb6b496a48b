/*
 * Holds the root ConstraintLayout of the item_supply_product layout and ten child views: a
 * checkbox, an icon, an icon container, a status view and six text views. inflate always inflates
 * without attaching, adds the root to the parent only when asked, and then passes it to bind. bind
 * resolves each child by id in a fixed order and either builds the binding with all ten views or
 * throws a NullPointerException naming the first missing id.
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

/**
 * All fields are final and are set only by the private constructor, which only bind calls. Every
 * public view field is therefore non-null once a binding exists.
 */
public final class ItemSupplyProductBinding implements ViewBinding {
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

  private ItemSupplyProductBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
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
  public static ItemSupplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to generate layout parameters from, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false gives the root the parent's layout parameters
    // while leaving attachment to the code below.
    View root = inflater.inflate(R.layout.item_supply_product, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out to the error path. For
    // example, if both tvProductName and tvTotalArrivalPrice are missing, the exception names only
    // tvProductName, because tvTotalArrivalPrice is never reached.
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

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new ItemSupplyProductBinding((ConstraintLayout) rootView, checkBox, icNegativeInfo,
          iconLayoutBox, statusView, tvProductArrivalPrice, tvProductBarcode, tvProductName,
          tvProductNumber, tvProductQuantityDiffer, tvTotalArrivalPrice);
    }
    // id still holds the id of the lookup that failed, converted here to its package:type/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
