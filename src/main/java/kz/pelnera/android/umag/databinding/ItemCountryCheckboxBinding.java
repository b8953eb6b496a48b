/*
 * Binds a country row whose root is a LinearLayoutCompat holding a check box, a details text and a
 * name text. inflate builds the row with the parent's layout params and adds it only when
 * attachToParent is true, then hands the row to bind. bind looks up the three views in a fixed
 * order and stops at the first one missing, so the exception names only that one.
 */
package kz.pelnera.android.umag.databinding;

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

import kz.pelnera.android.umag.R;

/**
 * A country row: name, phone code and the check mark of the selected one.
 */
public final class ItemCountryCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvItemName;

  private ItemCountryCheckboxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox itemCheckBox, @NonNull TextView tvDetails, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.tvDetails = tvDetails;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the right layout params without adding the row.
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_country_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id first, so when a break leaves the block, id names the view that
      // failed.
      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      // Details is checked after the check box. If both are missing, the message names the check
      // box.
      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // The name text is checked last, so it is reported only when the first two views are
      // present.
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A different root type throws ClassCastException.
      return new ItemCountryCheckboxBinding((LinearLayoutCompat) rootView, itemCheckBox, tvDetails,
          tvItemName);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
