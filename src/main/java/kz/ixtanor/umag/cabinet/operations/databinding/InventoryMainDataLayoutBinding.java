/*
 * Gives typed access to the thirteen child views of the inventory main data layout: two constraint
 * Groups, a retry button, a status view and nine text views. The inflate paths inflate the layout,
 * optionally attach it to a parent and then call bind. bind looks up each required view by id in a
 * fixed order. Binding succeeds only when all are present; otherwise it throws naming the first
 * missing id.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.StatusView;
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Every public field is final and non-null, so code using this binding can touch any view without
 * checks once bind has returned.
 */
public final class InventoryMainDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group shows or hides the views it references as one unit, so setting
   * visibility on this field affects several views at once.
   */
  @NonNull
  public final Group detailsIdsGroup;

  @NonNull
  public final RetryButton errorRetryLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Like the other Group, this field switches the visibility of all its referenced views together.
   */
  @NonNull
  public final Group supplierGroup;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInventoryNumber;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTitleCreatorName;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleInventoryNumber;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTitleSupplier;

  private InventoryMainDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group detailsIdsGroup, @NonNull RetryButton errorRetryLayout,
      @NonNull StatusView statusView, @NonNull Group supplierGroup, @NonNull TextView tvCreatorName,
      @NonNull TextView tvDate, @NonNull TextView tvInventoryNumber,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTitleCreatorName,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleInventoryNumber,
      @NonNull TextView tvTitleStatus, @NonNull TextView tvTitleSupplier) {
    this.rootView = rootView;
    this.detailsIdsGroup = detailsIdsGroup;
    this.errorRetryLayout = errorRetryLayout;
    this.statusView = statusView;
    this.supplierGroup = supplierGroup;
    this.tvCreatorName = tvCreatorName;
    this.tvDate = tvDate;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvSupplierName = tvSupplierName;
    this.tvTitleCreatorName = tvTitleCreatorName;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleInventoryNumber = tvTitleInventoryNumber;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTitleSupplier = tvTitleSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not taken from any container.
   */
  @NonNull
  public static InventoryMainDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater itself; when attachToParent is true it is added
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static InventoryMainDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inventory_main_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from detailsIdsGroup to tvTitleSupplier, and the first null
   * result stops the search.
   */
  @NonNull
  public static InventoryMainDataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // A missing view leaves its id in "id" and breaks out of this block to the throw below.
    missingId: {
      id = R.id.detailsIdsGroup;
      Group detailsIdsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsIdsGroup == null) {
        break missingId;
      }

      id = R.id.errorRetryLayout;
      RetryButton errorRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.supplierGroup;
      Group supplierGroup = ViewBindings.findChildViewById(rootView, id);
      if (supplierGroup == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInventoryNumber;
      TextView tvInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvTitleCreatorName;
      TextView tvTitleCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreatorName == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleInventoryNumber;
      TextView tvTitleInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleSupplier;
      TextView tvTitleSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSupplier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found; a root of
      // another type fails at this point.
      return new InventoryMainDataLayoutBinding((ConstraintLayout) rootView, detailsIdsGroup,
          errorRetryLayout, statusView, supplierGroup, tvCreatorName, tvDate, tvInventoryNumber,
          tvSupplierName, tvTitleCreatorName, tvTitleDate, tvTitleInventoryNumber, tvTitleStatus,
          tvTitleSupplier);
    }
    // The thrown message carries the full resource name of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
