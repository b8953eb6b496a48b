/*
 * Wraps the search_field_custom layout: a FrameLayout root holding a TextInputLayout and a
 * TextInputEditText. inflate hands the inflated root to bind. bind looks up the edit text first
 * and the input layout second, and throws on the first one it cannot find.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.R;

public final class SearchFieldCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText editTextItemSearch;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SearchFieldCustomBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText editTextItemSearch, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editTextItemSearch = editTextItemSearch;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFieldCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_field_custom, parent, false);
    // Attaching is done after inflation; a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Example:
    // if both views are absent, only editTextItemSearch is reported, since the search stops there.
    missingId: {
      id = R.id.editTextItemSearch;
      // The cast succeeds only if the view found under this id really is a TextInputEditText.
      TextInputEditText editTextItemSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextItemSearch == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SearchFieldCustomBinding((FrameLayout) rootView, editTextItemSearch,
          textInputLayout);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
