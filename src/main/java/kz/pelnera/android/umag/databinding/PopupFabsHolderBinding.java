/*
 * Holds popup_fabs_holder, whose root LinearLayout is the only view exposed. bind looks up no
 * children. It checks rootView for null and stores the same LinearLayout both as the root and as
 * the public root field.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pelnera.android.umag.R;

public final class PopupFabsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private PopupFabsHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFabsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFabsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true. A null parent with that flag set
    // throws.
    View root = inflater.inflate(R.layout.popup_fabs_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFabsHolderBinding bind(@NonNull View rootView) {
    // A null rootView fails at once with the message "rootView", instead of failing later inside a
    // child lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The public field and getRoot return the same object. A root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout root = (LinearLayout) rootView;

    return new PopupFabsHolderBinding((LinearLayout) rootView, root);
  }
}
