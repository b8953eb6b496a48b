/*
 * Binds the title text that is merged into the info-tag view group. inflate adds the views
 * straight into the parent and then binds against the parent. bind throws with the resource name
 * of the title id if that view is missing.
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

/**
 * Merged into InfoTagViewGroup: the tag title.
 */
public final class InfoTagViewGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  private InfoTagViewGroupBinding(@NonNull View rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTagViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go into this parent and are looked up there, so the parent cannot be
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After inflate, the parent itself becomes the root that bind searches.
    inflater.inflate(R.layout.info_tag_view_group, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoTagViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means the exception names this view if the lookup fails.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InfoTagViewGroupBinding(rootView, titleText);
    }
    // getResourceName gives a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
