/*
 * Binds the supply product details form: a ConstraintLayout root holding seven DecorInputLayout
 * fields for arrival price, discount, markup, discounted price, quantity, selling price and total
 * amount. inflate creates the view tree and hands it to bind. bind checks each input by id in that
 * fixed order and stops at the first missing one. It then builds the instance, with the root also
 * stored as parentLayout.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;

public final class SupplyProductDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecorInputLayout inputArrivalPrice;

  @NonNull
  public final DecorInputLayout inputDiscount;

  @NonNull
  public final DecorInputLayout inputMarkup;

  @NonNull
  public final DecorInputLayout inputPriceWithDiscount;

  @NonNull
  public final DecorInputLayout inputQuantity;

  @NonNull
  public final DecorInputLayout inputSellingPrice;

  @NonNull
  public final DecorInputLayout inputTotalAmount;

  /**
   * Same object as the root returned by getRoot; bind fills it from the root view instead of a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private SupplyProductDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecorInputLayout inputArrivalPrice, @NonNull DecorInputLayout inputDiscount,
      @NonNull DecorInputLayout inputMarkup, @NonNull DecorInputLayout inputPriceWithDiscount,
      @NonNull DecorInputLayout inputQuantity, @NonNull DecorInputLayout inputSellingPrice,
      @NonNull DecorInputLayout inputTotalAmount, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.inputArrivalPrice = inputArrivalPrice;
    this.inputDiscount = inputDiscount;
    this.inputMarkup = inputMarkup;
    this.inputPriceWithDiscount = inputPriceWithDiscount;
    this.inputQuantity = inputQuantity;
    this.inputSellingPrice = inputSellingPrice;
    this.inputTotalAmount = inputTotalAmount;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.supply_product_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyProductDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, on the first null, the break leaves it naming that
    // view. For instance, a layout without inputMarkup passes the first two lookups and reports
    // inputMarkup.
    missingId: {
      id = R.id.inputArrivalPrice;
      DecorInputLayout inputArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputArrivalPrice == null) {
        break missingId;
      }

      id = R.id.inputDiscount;
      DecorInputLayout inputDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inputDiscount == null) {
        break missingId;
      }

      id = R.id.inputMarkup;
      DecorInputLayout inputMarkup = ViewBindings.findChildViewById(rootView, id);
      if (inputMarkup == null) {
        break missingId;
      }

      id = R.id.inputPriceWithDiscount;
      DecorInputLayout inputPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.inputQuantity;
      DecorInputLayout inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.inputSellingPrice;
      DecorInputLayout inputSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputSellingPrice == null) {
        break missingId;
      }

      id = R.id.inputTotalAmount;
      DecorInputLayout inputTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputTotalAmount == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check. It runs only
      // after all seven inputs were found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Passes the root twice, once as rootView and once as parentLayout, so both fields hold the
      // same ConstraintLayout.
      return new SupplyProductDetailsLayoutBinding((ConstraintLayout) rootView, inputArrivalPrice,
          inputDiscount, inputMarkup, inputPriceWithDiscount, inputQuantity, inputSellingPrice,
          inputTotalAmount, parentLayout);
    }
    // Converts the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
