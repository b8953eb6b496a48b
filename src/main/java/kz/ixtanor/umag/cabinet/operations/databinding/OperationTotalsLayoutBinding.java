/*
 * Holds typed references to the operation totals layout: a ConstraintLayout root with a
 * RetryButton, two image views and eight text views for the total, excess and shortage titles and
 * amounts. Inflation goes through bind, which finds each child by id in a fixed order and fails on
 * the first absent one. A layout edit that drops or renames one of these ids therefore shows up at
 * bind time rather than later as a null field.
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

import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton;
import kz.ixtanor.umag.cabinet.operations.R;

public final class OperationTotalsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RetryButton errorStatsRepeatLayout;

  @NonNull
  public final AppCompatImageView ivArrowDownFifo;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout statisticParentLayout;

  @NonNull
  public final TextView tvExcessAmount;

  @NonNull
  public final TextView tvShortageAmount;

  @NonNull
  public final TextView tvTitleExcess;

  @NonNull
  public final TextView tvTitleShortage;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  private OperationTotalsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryButton errorStatsRepeatLayout, @NonNull AppCompatImageView ivArrowDownFifo,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout statisticParentLayout,
      @NonNull TextView tvExcessAmount, @NonNull TextView tvShortageAmount,
      @NonNull TextView tvTitleExcess, @NonNull TextView tvTitleShortage,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.errorStatsRepeatLayout = errorStatsRepeatLayout;
    this.ivArrowDownFifo = ivArrowDownFifo;
    this.ivInfo = ivInfo;
    this.statisticParentLayout = statisticParentLayout;
    this.tvExcessAmount = tvExcessAmount;
    this.tvShortageAmount = tvShortageAmount;
    this.tvTitleExcess = tvTitleExcess;
    this.tvTitleShortage = tvTitleShortage;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationTotalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationTotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, with parent, if given, only
    // providing layout params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.operation_totals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationTotalsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. Because id is updated before each
      // lookup, it names whichever view was missing when the block is left.
      id = R.id.errorStatsRepeatLayout;
      RetryButton errorStatsRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStatsRepeatLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowDownFifo;
      AppCompatImageView ivArrowDownFifo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownFifo == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root view itself fills this field, so there is no lookup or null check. The cast fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout statisticParentLayout = (ConstraintLayout) rootView;

      id = R.id.tvExcessAmount;
      TextView tvExcessAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessAmount == null) {
        break missingId;
      }

      id = R.id.tvShortageAmount;
      TextView tvShortageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShortageAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleExcess;
      TextView tvTitleExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExcess == null) {
        break missingId;
      }

      id = R.id.tvTitleShortage;
      TextView tvTitleShortage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShortage == null) {
        break missingId;
      }

      id = R.id.tvTitleTotal;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only once all ten child lookups have succeeded. The root is passed both as
      // rootView and, through statisticParentLayout, as its own field.
      return new OperationTotalsLayoutBinding((ConstraintLayout) rootView, errorStatsRepeatLayout,
          ivArrowDownFifo, ivInfo, statisticParentLayout, tvExcessAmount, tvShortageAmount,
          tvTitleExcess, tvTitleShortage, tvTitleTotal, tvTotal, tvTotalAmount);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the form
    // package:id/tvTotal, so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
