/*
 * Binds the action button that is merged into a framed parent. inflate puts the layout's views
 * straight into the parent and looks the button up there. bind throws if the button id cannot be
 * found under the given root.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * Merged into FramedButton: the button inside the white frame.
 */
public final class FramedButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  private FramedButtonLayoutBinding(@NonNull View rootView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FramedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into the parent and then searched for inside it, so a null parent throws
    // at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, and the parent is then used as the
    // binding's root.
    inflater.inflate(R.layout.framed_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FramedButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so after a break it names the missing view.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FramedButtonLayoutBinding(rootView, actionButton);
    }
    // The readable resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
