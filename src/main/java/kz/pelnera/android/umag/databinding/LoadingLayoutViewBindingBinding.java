/*
 * Binds the loading_layout_view_binding layout to typed view references. inflate turns the layout
 * into a view tree, optionally attaches it, and hands it to bind, which looks up the two text
 * views and the progress bar by id. The root FrameLayout serves as both getRoot() and
 * parentProgressbar. bind fails fast with a NullPointerException naming the first id it cannot
 * find, so a layout edit that drops or renames one of these ids shows up at bind time rather than
 * as a later null field.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LoadingLayoutViewBindingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageDetails;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final FrameLayout parentProgressbar;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingLayoutViewBindingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageDetails, @NonNull TextView messageTitle,
      @NonNull FrameLayout parentProgressbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageDetails = messageDetails;
    this.messageTitle = messageTitle;
    this.parentProgressbar = parentProgressbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.loading_layout_view_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutViewBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below with id still
    // holding the id that failed.
    missingId: {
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

      // No lookup is done here: the root itself is the parentProgressbar view, and the cast
      // assumes the layout's root is a FrameLayout.
      FrameLayout parentProgressbar = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingLayoutViewBindingBinding((FrameLayout) rootView, messageDetails,
          messageTitle, parentProgressbar, progressBar);
    }
    // Reached only through a break; for example, a missing progress bar gives the resource name of
    // R.id.progressBar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
