/*
 * Looks up the seven child views of item_unscanned_product_layout once and keeps them in final
 * fields, so callers reach them without repeated lookups. inflate creates the view tree, attaches
 * it only when asked, and passes the root to bind. bind searches for each id in turn with
 * ViewBindings.findChildViewById and either builds the holder or throws. No data is bound here:
 * callers set the texts and the checkbox themselves through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Holds the views of item_unscanned_product_layout, one stock product in the add-from-stock sheet.
 */
public final class ItemUnscannedProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvProductStock;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemUnscannedProductLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkBox, @NonNull TextView tvProductName, @NonNull TextView tvProductBarcode, @NonNull TextView tvProductCategory, @NonNull TextView tvProductType, @NonNull TextView tvSupplier, @NonNull TextView tvProductStock) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvProductName = tvProductName;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductCategory = tvProductCategory;
    this.tvProductType = tvProductType;
    this.tvSupplier = tvSupplier;
    this.tvProductStock = tvProductStock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnscannedProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnscannedProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater and the view is added by hand below. This way the value used is
    // always the inflated layout itself, not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.item_unscanned_product_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnscannedProductLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is the one reported.
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id on the
    // view that was not found. Reaching the return means all seven were found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductBarcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvProductStock;
      TextView tvProductStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStock == null) {
        break missingId;
      }

      return new ItemUnscannedProductLayoutBinding((LinearLayoutCompat) rootView, checkBox, tvProductName, tvProductBarcode, tvProductCategory, tvProductType, tvSupplier, tvProductStock);
    }
    // getResourceName turns the numeric id into its resource name, so an absent tvSupplier is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, a layout lacking a view fails at bind time rather than later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
