/*
 * Wraps the spinner_infield_layout layout, a single TextView that serves as its own root. No child
 * lookups are needed, so bind reduces to a null check and a cast.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pelnera.android.umag.R;

public final class SpinnerInfieldLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerInfieldLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerInfieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerInfieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately, so a null parent is a problem only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spinner_infield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerInfieldLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new SpinnerInfieldLayoutBinding((TextView) rootView);
  }
}
