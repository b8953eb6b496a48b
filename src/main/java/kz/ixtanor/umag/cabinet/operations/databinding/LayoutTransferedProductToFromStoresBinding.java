/*
 * Holds typed references to four text views of the layout_transfered_product_to_from_stores
 * layout, whose root is a ConstraintLayout. inflate builds the tree from that resource and passes
 * it to bind, which needs all four views; it throws naming the first one it cannot find, otherwise
 * it returns a binding whose references never change.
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

public final class LayoutTransferedProductToFromStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvTitleFrom;

  @NonNull
  public final TextView tvTitleTo;

  @NonNull
  public final TextView tvToName;

  /**
   * Private, so only bind creates instances, after all four views have been found.
   */
  private LayoutTransferedProductToFromStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFromName, @NonNull TextView tvTitleFrom, @NonNull TextView tvTitleTo,
      @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.tvFromName = tvFromName;
    this.tvTitleFrom = tvTitleFrom;
    this.tvTitleTo = tvTitleTo;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferedProductToFromStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferedProductToFromStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_transfered_product_to_from_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferedProductToFromStoresBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, for the message
    // after the block.
    missingId: {
      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tvTitleFrom;
      TextView tvTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrom == null) {
        break missingId;
      }

      id = R.id.tvTitleTo;
      TextView tvTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTo == null) {
        break missingId;
      }

      id = R.id.tvToName;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutTransferedProductToFromStoresBinding((ConstraintLayout) rootView, tvFromName,
          tvTitleFrom, tvTitleTo, tvToName);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
