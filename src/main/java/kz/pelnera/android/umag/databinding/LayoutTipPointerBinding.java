/*
 * Wraps an inflated tip-pointer layout, exposing its root constraint layout and a single title
 * text view. The inflate overloads load the layout and pass the root to bind, which needs just one
 * child lookup, so a plain check replaces the labeled block used elsewhere.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutTipPointerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout parentTipPointer;

  @NonNull
  public final TextView tvTitle;

  private LayoutTipPointerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentTipPointer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.parentTipPointer = parentTipPointer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipPointerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipPointerBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before tvTitle is checked.
    ConstraintLayout parentTipPointer = (ConstraintLayout) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title throws at once with its resource name; no binding is created.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTipPointerBinding((ConstraintLayout) rootView, parentTipPointer, tvTitle);
  }
}
