/*
 * Wraps the rounded_pull_part layout: a LinearLayoutCompat root with one required child,
 * viewPullPart. inflate always inflates detached, attaches by hand if asked, then hands the root
 * to bind. bind looks the child up and throws if it is absent.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class RoundedPullPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View viewPullPart;

  private RoundedPullPartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View viewPullPart) {
    this.rootView = rootView;
    this.viewPullPart = viewPullPart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedPullPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedPullPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_pull_part, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedPullPartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // id holds the id being searched at the moment of a break, so the code after the block reports
    // exactly that view.
    missingId: {
      id = R.id.viewPullPart;
      View viewPullPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPullPart == null) {
        break missingId;
      }

      return new RoundedPullPartBinding((LinearLayoutCompat) rootView, viewPullPart);
    }
    // getResourceName gives the full package:type/name form, so a missing viewPullPart yields a
    // message ending in id/viewPullPart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
