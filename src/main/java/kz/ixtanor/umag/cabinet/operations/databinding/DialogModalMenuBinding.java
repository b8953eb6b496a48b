/*
 * Binds the dialog_modal_menu layout, a LinearLayoutCompat holding four text actions: delete,
 * execute, save and cancel. Both inflate overloads funnel into bind, which looks up each TextView
 * by id and builds the instance only when all four are present. No layouts are included here, so
 * every field is a plain view found under the root.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogModalMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvActionDelete;

  @NonNull
  public final TextView tvActionExecute;

  @NonNull
  public final TextView tvActionSave;

  @NonNull
  public final TextView tvCancel;

  private DialogModalMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvActionDelete, @NonNull TextView tvActionExecute,
      @NonNull TextView tvActionSave, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvActionDelete = tvActionDelete;
    this.tvActionExecute = tvActionExecute;
    this.tvActionSave = tvActionSave;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this call always returns the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_modal_menu, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalMenuBinding bind(@NonNull View rootView) {
    // Set before every lookup; on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvActionDelete;
      TextView tvActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDelete == null) {
        break missingId;
      }

      id = R.id.tvActionExecute;
      TextView tvActionExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvActionExecute == null) {
        break missingId;
      }

      id = R.id.tvActionSave;
      TextView tvActionSave = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSave == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new DialogModalMenuBinding((LinearLayoutCompat) rootView, tvActionDelete,
          tvActionExecute, tvActionSave, tvCancel);
    }
    // If tvActionSave is absent, for example, the message ends with that view's resource name
    // instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
