/*
 * Binds the bottom bar layout: a LinearLayoutCompat root holding a create button, a scan container
 * and a search text view. inflate builds the view tree, adds it to the parent only when asked, and
 * hands the root to bind. bind checks each required child in turn and throws NullPointerException
 * naming the first one it cannot find.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * A bottom bar: search field, scan button and add button.
 */
public final class DecorSearchBarWithScanAndAddBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final TextView searchLayout;

  private DecorSearchBarWithScanAndAddBtnsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton createButton, @NonNull FrameLayout scanLayout,
      @NonNull TextView searchLayout) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.scanLayout = scanLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorSearchBarWithScanAndAddBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorSearchBarWithScanAndAddBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the view correct layout params without adding
    // it. The explicit addView below then attaches it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.decor_search_bar_with_scan_and_add_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorSearchBarWithScanAndAddBtnsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order createButton, scanLayout, searchLayout. If several views are
    // missing, only the first is named, because id still holds that one when the block breaks.
    missingId: {
      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      FrameLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new DecorSearchBarWithScanAndAddBtnsBinding((LinearLayoutCompat) rootView,
          createButton, scanLayout, searchLayout);
    }
    // The numeric id is resolved to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
