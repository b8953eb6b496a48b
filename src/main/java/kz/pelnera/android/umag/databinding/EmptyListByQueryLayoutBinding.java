/*
 * Binds the empty_list_by_query_layout tree to typed fields: a FrameLayout root with a details and
 * a title text view. inflate inflates detached, optionally adds the root to parent, and passes the
 * root to bind. bind casts the root first, so a wrong root type fails with ClassCastException
 * before any lookup. It then finds details and title by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class EmptyListByQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the root serves as the empty box.
   */
  @NonNull
  public final FrameLayout parentEmptyBox;

  @NonNull
  public final TextView tvEmptyDetails;

  @NonNull
  public final TextView tvEmptyTitle;

  private EmptyListByQueryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentEmptyBox, @NonNull TextView tvEmptyDetails,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.parentEmptyBox = parentEmptyBox;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListByQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListByQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. parent must be non-null when
    // attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.empty_list_by_query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListByQueryLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before id is first assigned. No break can happen before id is set, so the
      // exception path always has a defined id.
      FrameLayout parentEmptyBox = (FrameLayout) rootView;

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

      return new EmptyListByQueryLayoutBinding((FrameLayout) rootView, parentEmptyBox,
          tvEmptyDetails, tvEmptyTitle);
    }
    // Resource name of the id that was not found, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
