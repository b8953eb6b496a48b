/*
 * Wraps an inflated loading frame layout whose only exposed view is its root FrameLayout. With no
 * children to find, bind just checks the root against null and casts it, so getRoot and
 * parentFrameLayout return the same object.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pelnera.android.umag.R;

public final class LoadingFrameLayoutViewBindingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentFrameLayout;

  private LoadingFrameLayoutViewBindingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentFrameLayout) {
    this.rootView = rootView;
    this.parentFrameLayout = parentFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFrameLayoutViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFrameLayoutViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself rather than parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.loading_frame_layout_view_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFrameLayoutViewBindingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout; the same object also
    // becomes the binding's root.
    FrameLayout parentFrameLayout = (FrameLayout) rootView;

    return new LoadingFrameLayoutViewBindingBinding((FrameLayout) rootView, parentFrameLayout);
  }
}
