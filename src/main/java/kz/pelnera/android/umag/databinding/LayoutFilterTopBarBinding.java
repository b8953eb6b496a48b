/*
 * Wraps an inflated filter top bar that contains a sort button area, three line views and two
 * included sub-layouts. bind finds each child by ID in a fixed order; for the two includes it
 * finds the included root and immediately binds it with that sub-layout's own bind, so the
 * returned object nests a LayoutFilledFilterBarBinding and a LayoutFilterBarBinding. Any missing
 * view, at this level or inside an include, ends in a NullPointerException naming that view, and
 * no partial binding is returned.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.LineView;

public final class LayoutFilterTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonSort;

  @NonNull
  public final ConstraintLayout buttonSortLayout;

  /**
   * Reached through the nested binding, e.g. layoutAppliedFilters.rvFilters, rather than by a
   * lookup on this layout.
   */
  @NonNull
  public final LayoutFilledFilterBarBinding layoutAppliedFilters;

  @NonNull
  public final LayoutFilterBarBinding layoutEmptyFilters;

  @NonNull
  public final LineView line;

  @NonNull
  public final LineView lineBottom;

  @NonNull
  public final LineView lineTop;

  private LayoutFilterTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonSort, @NonNull ConstraintLayout buttonSortLayout,
      @NonNull LayoutFilledFilterBarBinding layoutAppliedFilters,
      @NonNull LayoutFilterBarBinding layoutEmptyFilters, @NonNull LineView line,
      @NonNull LineView lineBottom, @NonNull LineView lineTop) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.buttonSortLayout = buttonSortLayout;
    this.layoutAppliedFilters = layoutAppliedFilters;
    this.layoutEmptyFilters = layoutEmptyFilters;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back for bind; attaching to
    // parent, if asked, happens afterwards.
    View root = inflater.inflate(R.layout.layout_filter_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSort;
      AppCompatImageView buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.buttonSortLayout;
      ConstraintLayout buttonSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortLayout == null) {
        break missingId;
      }

      id = R.id.layoutAppliedFilters;
      // Kept as a plain View because it is only handed to the nested bind, which checks its
      // children and casts it to that layout's root type.
      View layoutAppliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppliedFilters == null) {
        break missingId;
      }
      // The nested bind throws its own exception if one of its children is absent, e.g. naming
      // rvFilters, before layoutEmptyFilters is even looked up.
      LayoutFilledFilterBarBinding binding_layoutAppliedFilters = LayoutFilledFilterBarBinding.bind(layoutAppliedFilters);

      id = R.id.layoutEmptyFilters;
      View layoutEmptyFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFilters == null) {
        break missingId;
      }
      // Same pattern as above; LayoutFilterBarBinding.bind casts this include's root to
      // ConstraintLayout and checks its four children.
      LayoutFilterBarBinding binding_layoutEmptyFilters = LayoutFilterBarBinding.bind(layoutEmptyFilters);

      id = R.id.line;
      LineView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      LineView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      LineView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Reached only when every lookup, including both nested binds, succeeded.
      return new LayoutFilterTopBarBinding((ConstraintLayout) rootView, buttonSort,
          buttonSortLayout, binding_layoutAppliedFilters, binding_layoutEmptyFilters, line,
          lineBottom, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
