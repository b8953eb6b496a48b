/*
 * Wraps the item_list_popup_switch layout: a LinearLayout root holding a SwitchCompat and a title
 * TextView. inflate builds the tree, and bind looks up both children by id. It returns a binding
 * only when both are found; otherwise it throws with the missing id's resource name.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemListPopupSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  private ItemListPopupSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopupSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopupSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; attaching happens below,
    // and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_popup_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopupSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The switch is looked up before the title, so if both are absent the error names the switch.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemListPopupSwitchBinding((LinearLayout) rootView, switchCompat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
