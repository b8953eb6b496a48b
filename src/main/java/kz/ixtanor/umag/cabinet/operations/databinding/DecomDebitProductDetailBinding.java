/*
 * Plain view binding for decom_debit_product_detail, with no data variables. inflate creates the
 * view tree detached, adds it to the parent only when asked, and hands the root to bind. bind
 * casts the root to ConstraintLayout and looks up the reason dropdown and the comment input by ID.
 * A missing child ends in a NullPointerException that names its resource.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;

public final class DecomDebitProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout decomParentLayout;

  @NonNull
  public final DecorInputLayout decomReasonDropdown;

  @NonNull
  public final DecorInputLayout productCommentEditText;

  private DecomDebitProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout decomParentLayout,
      @NonNull DecorInputLayout decomReasonDropdown,
      @NonNull DecorInputLayout productCommentEditText) {
    this.rootView = rootView;
    this.decomParentLayout = decomParentLayout;
    this.decomReasonDropdown = decomReasonDropdown;
    this.productCommentEditText = productCommentEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecomDebitProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecomDebitProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.decom_debit_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecomDebitProductDetailBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with that view's ID and throws below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // missing-view check.
      ConstraintLayout decomParentLayout = (ConstraintLayout) rootView;

      id = R.id.decomReasonDropdown;
      // findChildViewById searches the root's descendants, so the view need not be a direct child.
      DecorInputLayout decomReasonDropdown = ViewBindings.findChildViewById(rootView, id);
      if (decomReasonDropdown == null) {
        break missingId;
      }

      id = R.id.productCommentEditText;
      DecorInputLayout productCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (productCommentEditText == null) {
        break missingId;
      }

      return new DecomDebitProductDetailBinding((ConstraintLayout) rootView, decomParentLayout,
          decomReasonDropdown, productCommentEditText);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
