/*
 * Holds progress_bar_with_text_layout, which an ImageProgressBar and two message TextViews fill.
 * inflate requires a parent, inflates the layout directly into it, and then binds against the
 * parent. getRoot therefore returns the caller's ViewGroup, not a view created by this layout.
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
import kz.pelnera.android.umag.base.view.customs.progress_bar.ImageProgressBar;

public final class ProgressBarWithTextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageProgressBar ivGifProgress;

  @NonNull
  public final TextView messageDetails;

  @NonNull
  public final TextView messageTitle;

  private ProgressBarWithTextLayoutBinding(@NonNull View rootView,
      @NonNull ImageProgressBar ivGifProgress, @NonNull TextView messageDetails,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.ivGifProgress = ivGifProgress;
    this.messageDetails = messageDetails;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because inflating into it is the only way this binding gets its
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent, so the children
    // end up inside that parent.
    inflater.inflate(R.layout.progress_bar_with_text_layout, parent);
    // bind runs on the parent, which becomes rootView. Its lookup can match any descendant of the
    // parent with these ids.
    return bind(parent);
  }

  /**
   * bind looks up ivGifProgress, messageDetails and messageTitle in that order and stops at the
   * first one missing.
   */
  @NonNull
  public static ProgressBarWithTextLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivGifProgress;
      ImageProgressBar ivGifProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivGifProgress == null) {
        break missingId;
      }

      id = R.id.messageDetails;
      TextView messageDetails = ViewBindings.findChildViewById(rootView, id);
      if (messageDetails == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type can serve as the root.
      return new ProgressBarWithTextLayoutBinding(rootView, ivGifProgress, messageDetails,
          messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
