/*
 * Inflates or binds the item_search_with_checkbox row, finds the check box and the two text views,
 * and exposes them with the LinearLayoutCompat root. Lookups run in a fixed order and stop at the
 * first missing view, which is named in the NullPointerException thrown.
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
 * A selectable search result: name, balance and check box.
 */
public final class ItemSearchWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView tvItemBalance;

  @NonNull
  public final TextView tvItemName;

  private ItemSearchWithCheckboxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox itemCheckBox, @NonNull TextView tvItemBalance,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.tvItemBalance = tvItemBalance;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent lends layout params only. Attaching, if asked, is done below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWithCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if the check box and either text view are missing, only the check box's id
      // is reported.
      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.tvItemBalance;
      TextView tvItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBalance == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayoutCompat.
      return new ItemSearchWithCheckboxBinding((LinearLayoutCompat) rootView, itemCheckBox,
          tvItemBalance, tvItemName);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
