/*
 * Binds the error_dialog layout, a ScrollView root holding an accept button and a message text
 * view, to typed fields. inflate loads the layout detached, optionally adds it to parent, and then
 * calls bind. bind finds the button and the text by id and throws a NullPointerException naming
 * the first one that is missing.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton accept;

  /**
   * Filled from the view with id error_massage; the field name follows that id.
   */
  @NonNull
  public final TextView errorMassage;

  private ErrorDialogBinding(@NonNull ScrollView rootView, @NonNull MaterialButton accept,
      @NonNull TextView errorMassage) {
    this.rootView = rootView;
    this.accept = accept;
    this.errorMassage = errorMassage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the root is returned rather than parent. Attaching, if asked
    // for, happens through addView, which needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.error_massage;
      TextView errorMassage = ViewBindings.findChildViewById(rootView, id);
      if (errorMassage == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found, so a wrong root type
      // shows up as ClassCastException here.
      return new ErrorDialogBinding((ScrollView) rootView, accept, errorMassage);
    }
    // id holds whichever lookup failed, accept or error_massage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
