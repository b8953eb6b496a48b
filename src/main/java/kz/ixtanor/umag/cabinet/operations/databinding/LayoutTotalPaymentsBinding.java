/*
 * Holds typed references to the views of the layout_total_payments layout so callers can reach
 * them without looking each one up. The inflate overloads build the view tree from that resource
 * and pass its root to bind. bind finds every required child by id, stops at the first one that is
 * absent, and throws with that view's resource name; otherwise it builds the binding. The root is
 * itself a LinearLayout and also serves as parentLayout. All fields are final, so a binding's
 * references never change after it is built.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton;
import kz.ixtanor.umag.cabinet.operations.R;

public final class LayoutTotalPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RetryButton errorTotalsRepeatLayout;

  @NonNull
  public final FoldableContentView foldableLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvPaidAmountValue;

  @NonNull
  public final TextView tvTitlePaidAmount;

  @NonNull
  public final TextView tvTitleTotalOfSupply;

  @NonNull
  public final TextView tvTitleTotalToBePaid;

  @NonNull
  public final TextView tvTotalOfSupplyValue;

  @NonNull
  public final TextView tvTotalToBePaidValue;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private LayoutTotalPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RetryButton errorTotalsRepeatLayout,
      @NonNull FoldableContentView foldableLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvPaidAmountValue, @NonNull TextView tvTitlePaidAmount,
      @NonNull TextView tvTitleTotalOfSupply, @NonNull TextView tvTitleTotalToBePaid,
      @NonNull TextView tvTotalOfSupplyValue, @NonNull TextView tvTotalToBePaidValue) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorTotalsRepeatLayout = errorTotalsRepeatLayout;
    this.foldableLayout = foldableLayout;
    this.parentLayout = parentLayout;
    this.tvPaidAmountValue = tvPaidAmountValue;
    this.tvTitlePaidAmount = tvTitlePaidAmount;
    this.tvTitleTotalOfSupply = tvTitleTotalOfSupply;
    this.tvTitleTotalToBePaid = tvTitleTotalToBePaid;
    this.tvTotalOfSupplyValue = tvTotalOfSupplyValue;
    this.tvTotalToBePaidValue = tvTotalToBePaidValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind sees the same root either
    // way; attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_total_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was searching
    // for, so the code after the block can name that view in the exception.
    missingId: {
      id = R.id.contentLayout;
      // Searches the descendants of rootView for this id; a null result means the layout lacks the
      // view.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // An unchecked cast: a root that is not a LinearLayout fails here with ClassCastException,
      // not the missing-view message.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tvPaidAmountValue;
      TextView tvPaidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmountValue == null) {
        break missingId;
      }

      id = R.id.tvTitlePaidAmount;
      TextView tvTitlePaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaidAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalOfSupply;
      TextView tvTitleTotalOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalOfSupply == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalToBePaid;
      TextView tvTitleTotalToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalToBePaid == null) {
        break missingId;
      }

      id = R.id.tvTotalOfSupplyValue;
      TextView tvTotalOfSupplyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOfSupplyValue == null) {
        break missingId;
      }

      id = R.id.tvTotalToBePaidValue;
      TextView tvTotalToBePaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalToBePaidValue == null) {
        break missingId;
      }

      return new LayoutTotalPaymentsBinding((LinearLayout) rootView, contentLayout,
          errorTotalsRepeatLayout, foldableLayout, parentLayout, tvPaidAmountValue,
          tvTitlePaidAmount, tvTitleTotalOfSupply, tvTitleTotalToBePaid, tvTotalOfSupplyValue,
          tvTotalToBePaidValue);
    }
    // Reached only through a break, so id is the first required view not found; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
