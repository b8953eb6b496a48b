/*
 * Binds the loading_layout_with_anim layout, whose LinearLayoutCompat root doubles as
 * parentProgressbar, and exposes its one child lookup, the progress bar. inflate builds the view
 * tree and passes it to bind, which throws a NullPointerException naming R.id.progressBar if that
 * child is absent.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LoadingLayoutWithAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat parentProgressbar;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingLayoutWithAnimBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentProgressbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.parentProgressbar = parentProgressbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_layout_with_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutWithAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    missingId: {
      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException before any id lookup.
      LinearLayoutCompat parentProgressbar = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingLayoutWithAnimBinding((LinearLayoutCompat) rootView, parentProgressbar,
          progressBar);
    }
    // Only the progressBar lookup can break out of the block, so at this point id always holds
    // R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
