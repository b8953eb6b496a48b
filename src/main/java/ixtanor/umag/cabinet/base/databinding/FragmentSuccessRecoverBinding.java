/*
 * Gives typed access to the three views of the fragment_success_recover layout. Both inflate
 * overloads create the layout and hand its root to bind, which looks up the mascot image, sign-in
 * button and subtitle by id and keeps them together with the root. When any of the three is
 * absent, bind fails with that view's resource name.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

public final class FragmentSuccessRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icUmagMascot;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentSuccessRecoverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icUmagMascot, @NonNull TextView signInButton,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.icUmagMascot = icUmagMascot;
    this.signInButton = signInButton;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below so that root
    // stays the layout's own root view rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_success_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessRecoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id holding the id of the view that
    // was missing, for the message below. The later String local named missingId does not clash
    // with this label, because labels have their own namespace.
    missingId: {
      id = R.id.icUmagMascot;
      AppCompatImageView icUmagMascot = ViewBindings.findChildViewById(rootView, id);
      if (icUmagMascot == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new FragmentSuccessRecoverBinding((LinearLayout) rootView, icUmagMascot, signInButton,
          tvSubtitle);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
