/*
 * Wraps the dialog holder layout, whose root is a FrameLayout with no child views bound, so the
 * binding carries only that root; inflate builds the view and passes it to bind.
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

public final class DialogHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHolderBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is rejected explicitly here, and a root
    // that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogHolderBinding((FrameLayout) rootView);
  }
}
