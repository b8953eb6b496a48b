/*
 * Wraps an inflated total-sum layout, exposing an info icon, two text views and the root
 * constraint layout as typed fields. bind looks up the three children by ID in order, breaking to
 * a shared error path that names the first missing view. The root itself fills both getRoot and
 * parentCnstraintLayout, so those fields hold one object.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutTotalSumWithInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Same object as rootView; it is the layout's root, not a nested child.
   */
  @NonNull
  public final ConstraintLayout parentCnstraintLayout;

  @NonNull
  public final TextView tvTotalSumValue;

  @NonNull
  public final TextView tvTotalTitle;

  private LayoutTotalSumWithInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout parentCnstraintLayout,
      @NonNull TextView tvTotalSumValue, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.parentCnstraintLayout = parentCnstraintLayout;
    this.tvTotalSumValue = tvTotalSumValue;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalSumWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalSumWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so inflate returns the layout root that bind expects; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_total_sum_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalSumWithInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Trace: if ivInfo is present but tvTotalSumValue is not, the break leaves id at
      // R.id.tvTotalSumValue and tvTotalTitle is never searched.
      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById searches only below rootView; this
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentCnstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvTotalSumValue;
      TextView tvTotalSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSumValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      return new LayoutTotalSumWithInfoBinding((ConstraintLayout) rootView, ivInfo,
          parentCnstraintLayout, tvTotalSumValue, tvTotalTitle);
    }
    // id still holds the ID of the lookup that broke out, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
