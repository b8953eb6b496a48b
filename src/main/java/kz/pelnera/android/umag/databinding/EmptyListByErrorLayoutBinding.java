/*
 * Binds the empty_list_by_error_layout tree to typed fields: an image, two text views and the root
 * box. inflate always inflates detached, adds the root to parent only when asked, and passes the
 * root to bind. bind finds each child by id in the order image, details, title, and throws a
 * NullPointerException naming the first one that is missing. The root is cast to
 * LinearLayoutCompat and is shared by rootView and parentEmptyBox.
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

public final class EmptyListByErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmptyBox;

  @NonNull
  public final LinearLayoutCompat parentEmptyBox;

  @NonNull
  public final TextView tvEmptyDetails;

  @NonNull
  public final TextView tvEmptyTitle;

  private EmptyListByErrorLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEmptyBox, @NonNull LinearLayoutCompat parentEmptyBox,
      @NonNull TextView tvEmptyDetails, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyBox = ivEmptyBox;
    this.parentEmptyBox = parentEmptyBox;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListByErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListByErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. When attachToParent is true, the
    // root is added below, and a null parent then makes addView throw NullPointerException.
    @NonNull View root = inflater.inflate(R.layout.empty_list_by_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListByErrorLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivEmptyBox;
      AppCompatImageView ivEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBox == null) {
        break missingId;
      }

      // parentEmptyBox is not looked up by id, because the root itself is that view, so it can
      // never be missing. A root of another type throws ClassCastException here.
      LinearLayoutCompat parentEmptyBox = (LinearLayoutCompat) rootView;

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

      // The root is cast again for the rootView field, so both fields hold the same object.
      return new EmptyListByErrorLayoutBinding((LinearLayoutCompat) rootView, ivEmptyBox,
          parentEmptyBox, tvEmptyDetails, tvEmptyTitle);
    }
    // Reached only by a break from the block, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
