/*
 * Wraps the item_product_name_suggestion layout, whose root is itself a TextView, so the root and
 * the suggestion field are the same object. inflate creates the layout and hands it to bind, which
 * only casts and does no child lookup.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemProductNameSuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView suggestion;

  /**
   * Both arguments receive the same view from bind.
   */
  private ItemProductNameSuggestionBinding(@NonNull TextView rootView,
      @NonNull TextView suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNameSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNameSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_name_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNameSuggestionBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, and casting null succeeds, so without this check a null
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed is not a TextView.
    TextView suggestion = (TextView) rootView;

    return new ItemProductNameSuggestionBinding((TextView) rootView, suggestion);
  }
}
