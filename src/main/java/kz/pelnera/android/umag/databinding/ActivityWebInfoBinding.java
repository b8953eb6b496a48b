/*
 * Binds activity_web_info: a ConstraintLayout root holding an app bar, a toolbar, a WebView and an
 * included loading layout, which gets its own nested binding. bind looks up each required child by
 * id in a fixed order and builds the binding only when all four are found. The first missing view
 * ends the labeled block, and its resource name goes into the thrown NullPointerException. The
 * inflate overloads create the view detached and hand it to bind.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.R;

public final class ActivityWebInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included layout, built by LoadingFrameLayoutViewBindingBinding.bind on
   * the child found under the loadingLayout id.
   */
  @NonNull
  public final LoadingFrameLayoutViewBindingBinding loadingLayout;

  @NonNull
  public final WebView rootWebView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWebInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingFrameLayoutViewBindingBinding loadingLayout,
      @NonNull WebView rootWebView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingLayout = loadingLayout;
    this.rootWebView = rootWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view; a true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_web_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; a failure inside the included layout
      // surfaces from that nested binding, not from this method's message.
      LoadingFrameLayoutViewBindingBinding binding_loadingLayout = LoadingFrameLayoutViewBindingBinding.bind(loadingLayout);

      id = R.id.root_web_view;
      WebView rootWebView = ViewBindings.findChildViewById(rootView, id);
      if (rootWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebInfoBinding((ConstraintLayout) rootView, appBarLayout,
          binding_loadingLayout, rootWebView, toolbar);
    }
    // getResourceName turns the int id into its package:id/name form; for example, a missing
    // toolbar leaves id at R.id.toolbar, so the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
