/*
 * Gives typed access to the views of the inventory comment layout. Either inflate path inflates
 * the layout without attaching it, optionally adds it to the parent, then hands the root to bind.
 * bind looks up four required child views by id in a fixed order and builds the binding only if
 * all are found. If one is missing it throws with that view's resource name.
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
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Holds the root and its named child views; all fields are final and set once by the private
 * constructor.
 */
public final class InventoryCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentParentLayout;

  @NonNull
  public final FoldableContentView foldableLayout;

  @NonNull
  public final LinearLayout textFieldLayout;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvHint;

  private InventoryCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentParentLayout, @NonNull FoldableContentView foldableLayout,
      @NonNull LinearLayout textFieldLayout, @NonNull TextView tvContentText,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.commentParentLayout = commentParentLayout;
    this.foldableLayout = foldableLayout;
    this.textFieldLayout = textFieldLayout;
    this.tvContentText = tvContentText;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static InventoryCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters and the root is added by hand
   * afterwards; attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static InventoryCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inventory_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that cannot be found stops the lookup, so only that one is named in the exception
   * even if later views are also missing.
   */
  @NonNull
  public static InventoryCommentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The root itself is the comment parent, so getRoot() and commentParentLayout return the
      // same view; a root of any other type fails this cast.
      ConstraintLayout commentParentLayout = (ConstraintLayout) rootView;

      id = R.id.foldableLayout;
      FoldableContentView foldableLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldableLayout == null) {
        break missingId;
      }

      id = R.id.textFieldLayout;
      LinearLayout textFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLayout == null) {
        break missingId;
      }

      id = R.id.tvContentText;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new InventoryCommentLayoutBinding((ConstraintLayout) rootView, commentParentLayout,
          foldableLayout, textFieldLayout, tvContentText, tvHint);
    }
    // getResourceName turns the failing integer id into its full resource name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
