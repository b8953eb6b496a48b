/*
 * Wraps a view tree inflated from inventory_total_sums_layout, with a ConstraintLayout root, and
 * keeps typed references to fourteen TextViews plus the root itself. inflate builds the tree and
 * hands it to bind. bind fetches every text view by id and throws, naming the id, when one is
 * absent. Because commentParentLayout is the root cast again rather than a child lookup, it and
 * getRoot always give the same object. A caller that receives an instance can rely on every field
 * being non-null.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.operations.R;

public final class InventoryTotalSumsLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout commentParentLayout;

  /**
   * This and the thirteen TextView fields after it are each filled by one id lookup in bind. Every
   * lookup is required, so none of them is null in a built instance.
   */
  @NonNull
  public final TextView tvArrivalPriceAfter;

  @NonNull
  public final TextView tvArrivalPriceBefore;

  @NonNull
  public final TextView tvSellingPriceAfter;

  @NonNull
  public final TextView tvSellingPriceBefore;

  @NonNull
  public final TextView tvTitleArrivalAfter;

  @NonNull
  public final TextView tvTitleArrivalBefore;

  @NonNull
  public final TextView tvTitleArrivalSum;

  @NonNull
  public final TextView tvTitleSellingAfter;

  @NonNull
  public final TextView tvTitleSellingBefore;

  @NonNull
  public final TextView tvTitleSellingSum;

  @NonNull
  public final TextView tvTitleTotalArrivalAfter;

  @NonNull
  public final TextView tvTitleTotalSellingAfter;

  @NonNull
  public final TextView tvTotalArrivalPriceAfter;

  @NonNull
  public final TextView tvTotalSellingPriceAfter;

  /**
   * Private, so only bind creates instances. Argument order must match the call in bind, because
   * all fourteen text views share one type and a swapped pair would still compile while binding
   * the wrong views.
   */
  private InventoryTotalSumsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentParentLayout, @NonNull TextView tvArrivalPriceAfter,
      @NonNull TextView tvArrivalPriceBefore, @NonNull TextView tvSellingPriceAfter,
      @NonNull TextView tvSellingPriceBefore, @NonNull TextView tvTitleArrivalAfter,
      @NonNull TextView tvTitleArrivalBefore, @NonNull TextView tvTitleArrivalSum,
      @NonNull TextView tvTitleSellingAfter, @NonNull TextView tvTitleSellingBefore,
      @NonNull TextView tvTitleSellingSum, @NonNull TextView tvTitleTotalArrivalAfter,
      @NonNull TextView tvTitleTotalSellingAfter, @NonNull TextView tvTotalArrivalPriceAfter,
      @NonNull TextView tvTotalSellingPriceAfter) {
    this.rootView = rootView;
    this.commentParentLayout = commentParentLayout;
    this.tvArrivalPriceAfter = tvArrivalPriceAfter;
    this.tvArrivalPriceBefore = tvArrivalPriceBefore;
    this.tvSellingPriceAfter = tvSellingPriceAfter;
    this.tvSellingPriceBefore = tvSellingPriceBefore;
    this.tvTitleArrivalAfter = tvTitleArrivalAfter;
    this.tvTitleArrivalBefore = tvTitleArrivalBefore;
    this.tvTitleArrivalSum = tvTitleArrivalSum;
    this.tvTitleSellingAfter = tvTitleSellingAfter;
    this.tvTitleSellingBefore = tvTitleSellingBefore;
    this.tvTitleSellingSum = tvTitleSellingSum;
    this.tvTitleTotalArrivalAfter = tvTitleTotalArrivalAfter;
    this.tvTitleTotalSellingAfter = tvTitleTotalSellingAfter;
    this.tvTotalArrivalPriceAfter = tvTotalArrivalPriceAfter;
    this.tvTotalSellingPriceAfter = tvTotalSellingPriceAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryTotalSumsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryTotalSumsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. Attaching happens
    // below when requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.inventory_total_sums_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryTotalSumsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root that isn't a ConstraintLayout fails here
      // with ClassCastException instead of with the missing-view exception.
      ConstraintLayout commentParentLayout = (ConstraintLayout) rootView;

      // Lookups run in the order written, and the first null ends the block. When several views
      // are missing, only the earliest is reported: if both tvTitleSellingSum and
      // tvTotalSellingPriceAfter are absent, the message names tvTitleSellingSum.
      id = R.id.tvArrivalPriceAfter;
      TextView tvArrivalPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalPriceAfter == null) {
        break missingId;
      }

      id = R.id.tvArrivalPriceBefore;
      TextView tvArrivalPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvSellingPriceAfter;
      TextView tvSellingPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPriceAfter == null) {
        break missingId;
      }

      id = R.id.tvSellingPriceBefore;
      TextView tvSellingPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvTitleArrivalAfter;
      TextView tvTitleArrivalAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArrivalAfter == null) {
        break missingId;
      }

      id = R.id.tvTitleArrivalBefore;
      TextView tvTitleArrivalBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArrivalBefore == null) {
        break missingId;
      }

      id = R.id.tvTitleArrivalSum;
      TextView tvTitleArrivalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArrivalSum == null) {
        break missingId;
      }

      id = R.id.tvTitleSellingAfter;
      TextView tvTitleSellingAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellingAfter == null) {
        break missingId;
      }

      id = R.id.tvTitleSellingBefore;
      TextView tvTitleSellingBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellingBefore == null) {
        break missingId;
      }

      id = R.id.tvTitleSellingSum;
      TextView tvTitleSellingSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellingSum == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalArrivalAfter;
      TextView tvTitleTotalArrivalAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalArrivalAfter == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalSellingAfter;
      TextView tvTitleTotalSellingAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalSellingAfter == null) {
        break missingId;
      }

      id = R.id.tvTotalArrivalPriceAfter;
      TextView tvTotalArrivalPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArrivalPriceAfter == null) {
        break missingId;
      }

      id = R.id.tvTotalSellingPriceAfter;
      TextView tvTotalSellingPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellingPriceAfter == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as commentParentLayout, both as the
      // same ConstraintLayout.
      return new InventoryTotalSumsLayoutBinding((ConstraintLayout) rootView, commentParentLayout,
          tvArrivalPriceAfter, tvArrivalPriceBefore, tvSellingPriceAfter, tvSellingPriceBefore,
          tvTitleArrivalAfter, tvTitleArrivalBefore, tvTitleArrivalSum, tvTitleSellingAfter,
          tvTitleSellingBefore, tvTitleSellingSum, tvTitleTotalArrivalAfter,
          tvTitleTotalSellingAfter, tvTotalArrivalPriceAfter, tvTotalSellingPriceAfter);
    }
    // Reached only through a break, since success returns inside the block. id still holds the
    // value assigned just before the failed lookup, and getResourceName converts it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
