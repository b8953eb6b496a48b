/*
 * Holds progress_indicators_layout: three indicator bar Views and a password-strength title
 * TextView. inflate requires a parent, inflates the layout straight into it, and then binds
 * against the parent. bind finds each child in turn and throws NullPointerException naming the
 * first missing id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ProgressIndicatorsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View barIndicatorOne;

  @NonNull
  public final View barIndicatorThree;

  @NonNull
  public final View barIndicatorTwo;

  @NonNull
  public final TextView tvTitlePasswordStrength;

  private ProgressIndicatorsLayoutBinding(@NonNull View rootView, @NonNull View barIndicatorOne,
      @NonNull View barIndicatorThree, @NonNull View barIndicatorTwo,
      @NonNull TextView tvTitlePasswordStrength) {
    this.rootView = rootView;
    this.barIndicatorOne = barIndicatorOne;
    this.barIndicatorThree = barIndicatorThree;
    this.barIndicatorTwo = barIndicatorTwo;
    this.tvTitlePasswordStrength = tvTitlePasswordStrength;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent, the inflated content would have no root to bind against, so null is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the content to the parent, and the parent itself then serves as this
    // binding's root.
    inflater.inflate(R.layout.progress_indicators_layout, parent);
    // Because bind gets the parent, getRoot returns the caller's ViewGroup, and the lookups search
    // the parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ProgressIndicatorsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order is barIndicatorOne, barIndicatorThree, barIndicatorTwo, then
      // tvTitlePasswordStrength. If both Two and Three are absent, Three is the one reported.
      id = R.id.barIndicatorOne;
      View barIndicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (barIndicatorOne == null) {
        break missingId;
      }

      id = R.id.barIndicatorThree;
      View barIndicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (barIndicatorThree == null) {
        break missingId;
      }

      id = R.id.barIndicatorTwo;
      View barIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (barIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.tvTitlePasswordStrength;
      TextView tvTitlePasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePasswordStrength == null) {
        break missingId;
      }

      // The constructor takes the bars in the same order, One, Three, Two, so callers must use the
      // field names rather than the position.
      return new ProgressIndicatorsLayoutBinding(rootView, barIndicatorOne, barIndicatorThree,
          barIndicatorTwo, tvTitlePasswordStrength);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:id/name text
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
