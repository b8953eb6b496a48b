/*
 * Binds the empty_layout_view_binding layout, inflated straight into a given parent, to typed
 * fields for its details and title text views. inflate adds the layout's views to parent and then
 * binds against parent itself, so getRoot returns that parent rather than a view created from the
 * layout. bind throws a NullPointerException naming the first of the two views that is missing.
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

public final class EmptyLayoutViewBindingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvEmptyDetails;

  @NonNull
  public final TextView tvEmptyTitle;

  private EmptyLayoutViewBindingBinding(@NonNull View rootView,
      @NonNull TextView tvEmptyDetails, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the inflated views are attached to it and it becomes the root
    // of the binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not kept, since the lookups
    // run on parent.
    inflater.inflate(R.layout.empty_layout_view_binding, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyLayoutViewBindingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvEmptyDetails;
      TextView tvEmptyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetails == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new EmptyLayoutViewBindingBinding(rootView, tvEmptyDetails, tvEmptyTitle);
    }
    // id holds whichever lookup failed, details or title, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
