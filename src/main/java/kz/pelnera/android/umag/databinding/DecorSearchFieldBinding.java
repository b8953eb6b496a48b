/*
 * Gives typed access to the decor_search_field layout: a constraint layout root holding start and
 * end icons and a hint text. Callers either inflate through one of the overloads or pass an
 * existing view to bind. Every path ends in bind, which finds the children in order and either
 * builds the binding or fails with the resource name of the missing id.
 */
package kz.pelnera.android.umag.databinding;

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

import kz.pelnera.android.umag.R;

public final class DecorSearchFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  /**
   * Refers to the root view itself, cast in bind, not to a child.
   */
  @NonNull
  public final ConstraintLayout parentDecorField;

  @NonNull
  public final TextView tvHint;

  private DecorSearchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEndIcon, @NonNull AppCompatImageView ivStartIcon,
      @NonNull ConstraintLayout parentDecorField, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.parentDecorField = parentDecorField;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decor_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorSearchFieldBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // code after the block can report it. When every lookup succeeds, the method returns from
    // inside the block.
    missingId: {
      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      // No lookup happens here because the root is the field. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout parentDecorField = (ConstraintLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DecorSearchFieldBinding((ConstraintLayout) rootView, ivEndIcon, ivStartIcon,
          parentDecorField, tvHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
