/*
 * Binds the search bar with filter layout, whose root is a LinearLayoutCompat with a filter button
 * and a search text view. inflate builds the view tree, adds it to the parent if asked, and passes
 * it to bind. bind finds each child by id and throws if one is missing.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

/**
 * A search field that opens the search on tap, with a filter button beside it.
 */
public final class DecorSearchBarWithFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final TextView searchLayout;

  private DecorSearchBarWithFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView filterButton, @NonNull TextView searchLayout) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorSearchBarWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorSearchBarWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; the view is added
    // afterwards only when attachToParent is true. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.decor_search_bar_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorSearchBarWithFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first one that returns null breaks out. That leaves id set
    // to that view, so only the first missing id is reported.
    missingId: {
      id = R.id.filterButton;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new DecorSearchBarWithFilterBinding((LinearLayoutCompat) rootView, filterButton,
          searchLayout);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
