/*
 * Binds the layout that shows product quantity per unit measure, built from a retry button, a
 * foldable content view and a RecyclerView of measures under a ConstraintLayout root. Each inflate
 * call inflates without attaching, adds the view to the parent on request, and then hands it to
 * bind. bind resolves the children in a fixed order and reuses the root as parentLayout, so that
 * field and getRoot return the same view. If any required child is missing, it throws with the
 * resource name of that child's id.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton;
import kz.ixtanor.umag.cabinet.operations.R;

public final class LayoutProductQuantityByUnitMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RetryButton errorTotalsRepeatLayout;

  @NonNull
  public final FoldableContentView foldableLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvMeasures;

  private LayoutProductQuantityByUnitMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryButton errorTotalsRepeatLayout, @NonNull FoldableContentView foldableLayout,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvMeasures) {
    this.rootView = rootView;
    this.errorTotalsRepeatLayout = errorTotalsRepeatLayout;
    this.foldableLayout = foldableLayout;
    this.parentLayout = parentLayout;
    this.rvMeasures = rvMeasures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductQuantityByUnitMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductQuantityByUnitMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done explicitly below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_product_quantity_by_unit_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductQuantityByUnitMeasureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order retry button, foldable view, then list; the first one not found
    // ends the block with id naming it.
    missingId: {
      id = R.id.errorTotalsRepeatLayout;
      RetryButton errorTotalsRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTotalsRepeatLayout == null) {
        break missingId;
      }

      id = R.id.foldableLayout;
      FoldableContentView foldableLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldableLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the first two children were found but before rvMeasures is
      // checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rvMeasures;
      RecyclerView rvMeasures = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasures == null) {
        break missingId;
      }

      // The root appears twice, as the binding root and as parentLayout.
      return new LayoutProductQuantityByUnitMeasureBinding((ConstraintLayout) rootView,
          errorTotalsRepeatLayout, foldableLayout, parentLayout, rvMeasures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id; for example, if both the foldable view and
    // the list are absent, only the foldable view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
