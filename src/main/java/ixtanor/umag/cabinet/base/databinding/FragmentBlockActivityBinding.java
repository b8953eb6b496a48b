/*
 * Binds the fragment_block_activity layout to typed references: a MaterialButton, two
 * AppCompatImageViews and a TextView, held with the ConstraintLayout root. inflate builds the
 * views from the layout and passes the root to bind. bind looks each child up by id in a fixed
 * order and fails on the first one that is absent. Once built the instance cannot change, so
 * callers work through its public fields.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ixtanor.umag.cabinet.base.R;

public final class FragmentBlockActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUnlock;

  @NonNull
  public final AppCompatImageView icMaskot;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final TextView textMessage;

  private FragmentBlockActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUnlock, @NonNull AppCompatImageView icMaskot,
      @NonNull AppCompatImageView imageLogo, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonUnlock = buttonUnlock;
    this.icMaskot = icMaskot;
    this.imageLogo = imageLogo;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is then done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_block_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonUnlock;
      MaterialButton buttonUnlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlock == null) {
        break missingId;
      }

      id = R.id.icMaskot;
      AppCompatImageView icMaskot = ViewBindings.findChildViewById(rootView, id);
      if (icMaskot == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentBlockActivityBinding((ConstraintLayout) rootView, buttonUnlock, icMaskot,
          imageLogo, textMessage);
    }
    // id holds the first lookup that failed. For example, if the button is found but icMaskot is
    // not, the icMaskot id is named, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
