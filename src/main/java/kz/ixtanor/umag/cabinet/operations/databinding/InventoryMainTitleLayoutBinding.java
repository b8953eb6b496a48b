/*
 * Gives typed access to the two child views of the inventory main title layout, an arrow image and
 * a title text view. The inflate paths create the root and pass it to bind, which finds both views
 * by id and throws naming the first missing one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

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

import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Holds the root and the two child views, all set once in the private constructor.
 */
public final class InventoryMainTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowDetails;

  @NonNull
  public final TextView tvTitleDetails;

  private InventoryMainTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowDetails, @NonNull TextView tvTitleDetails) {
    this.rootView = rootView;
    this.ivArrowDetails = ivArrowDetails;
    this.tvTitleDetails = tvTitleDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, then binds the new root.
   */
  @NonNull
  public static InventoryMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters; attachment happens with addView after
   * inflating, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static InventoryMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inventory_main_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The arrow image is checked first, so when both views are missing the error names the arrow's
   * id.
   */
  @NonNull
  public static InventoryMainTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivArrowDetails;
      AppCompatImageView ivArrowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleDetails;
      TextView tvTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetails == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout only succeeds if the layout's top view is that type.
      return new InventoryMainTitleLayoutBinding((ConstraintLayout) rootView, ivArrowDetails,
          tvTitleDetails);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
