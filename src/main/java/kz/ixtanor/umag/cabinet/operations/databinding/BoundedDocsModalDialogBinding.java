/*
 * Holds typed references to the views of the bounded_docs_modal_dialog layout under a
 * ConstraintLayout root. These are a title, paired title and link texts for sale, payment and
 * refund, a pull handle and a dismiss button. inflate creates the tree detached and then calls
 * bind. bind looks up the nine children in a fixed order and builds the holder only when every one
 * is found. Callers that already have the inflated view can call bind directly and get the same
 * checks.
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

import com.google.android.material.button.MaterialButton;

import kz.ixtanor.umag.cabinet.operations.R;

public final class BoundedDocsModalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View pullPart;

  @NonNull
  public final TextView tvModalTitle;

  @NonNull
  public final TextView tvPaymentLink;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRefundLink;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvSaleLink;

  @NonNull
  public final TextView tvSaleTitle;

  private BoundedDocsModalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull View pullPart, @NonNull TextView tvModalTitle,
      @NonNull TextView tvPaymentLink, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvRefundLink, @NonNull TextView tvRefundTitle,
      @NonNull TextView tvSaleLink, @NonNull TextView tvSaleTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.pullPart = pullPart;
    this.tvModalTitle = tvModalTitle;
    this.tvPaymentLink = tvPaymentLink;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRefundLink = tvRefundLink;
    this.tvRefundTitle = tvRefundTitle;
    this.tvSaleLink = tvSaleLink;
    this.tvSaleTitle = tvSaleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundedDocsModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoundedDocsModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, while false defers attachment
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.bounded_docs_modal_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite the annotation, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundedDocsModalDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the result, so the error path after the block names
    // the first absent view. For example, a missing tvRefundLink with the first five lookups found
    // puts its resource name in the message.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.pull_part;
      View pullPart = ViewBindings.findChildViewById(rootView, id);
      if (pullPart == null) {
        break missingId;
      }

      id = R.id.tvModalTitle;
      TextView tvModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentLink;
      TextView tvPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLink == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundLink;
      TextView tvRefundLink = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLink == null) {
        break missingId;
      }

      id = R.id.tvRefundTitle;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvSaleLink;
      TextView tvSaleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLink == null) {
        break missingId;
      }

      id = R.id.tvSaleTitle;
      TextView tvSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be the layout's ConstraintLayout; otherwise a
      // ClassCastException replaces the missing-view error.
      return new BoundedDocsModalDialogBinding((ConstraintLayout) rootView, btnDismiss, pullPart,
          tvModalTitle, tvPaymentLink, tvPaymentTitle, tvRefundLink, tvRefundTitle, tvSaleLink,
          tvSaleTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
