/*
 * Binds content_action_mode_close_button, a layout made of a single ImageView, so
 * actionModeCloseButton and getRoot return the same view. bind does no id lookup; it only rejects
 * null and casts the root.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pelnera.android.umag.R;

public final class ContentActionModeCloseButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView actionModeCloseButton;

  private ContentActionModeCloseButtonBinding(@NonNull ImageView rootView,
      @NonNull ImageView actionModeCloseButton) {
    this.rootView = rootView;
    this.actionModeCloseButton = actionModeCloseButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActionModeCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActionModeCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ImageView itself is returned, then added to parent only on request;
    // a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.content_action_mode_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActionModeCloseButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button; a root that is not an ImageView throws ClassCastException here.
    ImageView actionModeCloseButton = (ImageView) rootView;

    return new ContentActionModeCloseButtonBinding((ImageView) rootView, actionModeCloseButton);
  }
}
