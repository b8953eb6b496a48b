/*
 * Wraps an inflated filled-filter-bar layout so callers reach its image view and list through
 * typed fields instead of repeated lookups. Both inflate overloads load the layout and pass its
 * root to bind, which finds each required child by ID; the constructor only stores what bind
 * found. A binding therefore never exists with a missing child, because bind throws first.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutFilledFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFilterApplied;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null.
   */
  private LayoutFilledFilterBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFilterApplied, @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.ivFilterApplied = ivFilterApplied;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilledFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilledFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // a non-null parent still supplies its layout parameters; passing true would return parent
    // instead.
    View root = inflater.inflate(R.layout.layout_filled_filter_bar, parent, false);
    // attachToParent true with a null parent fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilledFilterBarBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first absent view, checked
    // in field order.
    int id;
    missingId: {
      id = R.id.ivFilterApplied;
      AppCompatImageView ivFilterApplied = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterApplied == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      return new LayoutFilledFilterBarBinding((LinearLayoutCompat) rootView, ivFilterApplied,
          rvFilters);
    }
    // For example: "Missing required view with ID: kz.pelnera.android.umag:id/rvFilters".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
