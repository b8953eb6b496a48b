/*
 * Wraps the root of the action_layout_inventory_new layout, which exposes no child views, so
 * binding only casts the root to LinearLayout. Inflation always passes false to the inflater and
 * then adds the view to the parent itself when asked, so bind always receives the layout's own
 * root rather than the parent.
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

public final class ActionLayoutInventoryNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActionLayoutInventoryNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutInventoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutInventoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.action_layout_inventory_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutInventoryNewBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException named "rootView" before the cast could fail
    // less clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionLayoutInventoryNewBinding((LinearLayout) rootView);
  }
}
