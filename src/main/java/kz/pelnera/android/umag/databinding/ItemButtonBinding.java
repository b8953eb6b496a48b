/*
 * Binds a list row whose root is a FrameLayout that holds a single button. inflate builds the row
 * with the parent's layout params and adds it to the parent only when asked. bind finds the button
 * under the root and casts the root to FrameLayout.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * One list row holding a single button.
 */
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  private ItemButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout params without adding it.
    // Attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // id holds the button's id, so a failed lookup reports this name.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws if the root is not a FrameLayout.
      return new ItemButtonBinding((FrameLayout) rootView, button);
    }
    // getResourceName gives a readable name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
