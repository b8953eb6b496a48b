/*
 * Binds the error_layout_with_repeat_btn layout, inflated straight into a caller's parent, to
 * typed fields for a progress bar, a retry text view and a title text view. Unlike the detached
 * bindings, inflate attaches the layout's views to parent and binds against parent itself, so
 * getRoot returns that parent. bind looks up the three children by id in a fixed order and throws
 * a NullPointerException naming the first one that is missing.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ErrorLayoutWithRepeatBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Filled from the view with id loadingFrameLayout and typed as ProgressBar.
   */
  @NonNull
  public final ProgressBar loadingFrameLayout;

  @NonNull
  public final TextView tryAgainBtn;

  @NonNull
  public final TextView tvEmptyTitle;

  private ErrorLayoutWithRepeatBtnBinding(@NonNull View rootView,
      @NonNull ProgressBar loadingFrameLayout, @NonNull TextView tryAgainBtn,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.loadingFrameLayout = loadingFrameLayout;
    this.tryAgainBtn = tryAgainBtn;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutWithRepeatBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, since parent is both the attach target and the
    // root the binding is built on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind finds them by searching
    // parent.
    inflater.inflate(R.layout.error_layout_with_repeat_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorLayoutWithRepeatBtnBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loadingFrameLayout;
      ProgressBar loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // rootView keeps the view passed in, not a view from the layout, and needs no cast because
      // it is stored as View.
      return new ErrorLayoutWithRepeatBtnBinding(rootView, loadingFrameLayout, tryAgainBtn,
          tvEmptyTitle);
    }
    // id is the last lookup id assigned, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
