/*
 * Holds the views of modal_bottom_bottom_layout, a FrameLayout root with the btnAction TextView.
 * Both inflate overloads inflate without attaching, add the root to the parent when asked, and
 * then call bind. bind finds btnAction by id and throws NullPointerException naming the id if it
 * is absent.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ModalBottomBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  private ModalBottomBottomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied until some
    // later container applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved. It is attached by
    // hand below, so addView is never done twice.
    View root = inflater.inflate(R.layout.modal_bottom_bottom_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomBottomLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new ModalBottomBottomLayoutBinding((FrameLayout) rootView, btnAction);
    }
    // getResourceName gives the full package:id/name form, so the message shows exactly which id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
