/*
 * Binds the dialog_delete_items layout, a constraint layout root with a title, details text, and
 * cancel and delete material buttons. Every inflate call ends in bind, which looks up cancel,
 * delete, tvDetails and tvTitle in that order. It either returns the binding or throws a
 * NullPointerException naming the first id not found. Fields are final and set once, so a binding
 * stays tied to one view tree.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public final class DialogDeleteItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton delete, @NonNull TextView tvDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. Attachment, when
    // requested, is done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteItemsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id equal to the failed lookup. For example, a missing delete button
    // leaves id at R.id.delete when the break happens, and that name goes into the message.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeleteItemsBinding((ConstraintLayout) rootView, cancel, delete, tvDetails,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
