/*
 * Connects the fragment_code_confirmation layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up six required child views by ID and stores them,
 * with the root, in a new instance. The inflater never attaches the view itself; when attaching is
 * requested, addView does it afterwards, so bind always receives the layout's own root. A missing
 * child stops binding with a NullPointerException that names the first absent ID, so any instance
 * that is returned holds every reference.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;

/**
 * Only the private constructor sets the fields, and bind is its only caller, so an instance's
 * references stay fixed to the one tree it was bound from.
 */
public final class FragmentCodeConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonResendCode;

  @NonNull
  public final kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout inputCode;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleLogin;

  private FragmentCodeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonResendCode,
      @NonNull kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout inputCode,
      @NonNull TextView signInButton, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleLogin) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonResendCode = buttonResendCode;
    this.inputCode = inputCode;
    this.signInButton = signInButton;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleLogin = tvSubtitleLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater use it for layout parameters
    // without adding the view, so the value returned is the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_code_confirmation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonResendCode;
      TextView buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.inputCode;
      DecorInputLayout inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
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

      id = R.id.tvSubtitleLogin;
      TextView tvSubtitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has already succeeded.
      return new FragmentCodeConfirmationBinding((ConstraintLayout) rootView, buttonCancel,
          buttonResendCode, inputCode, signInButton, tvSubtitle, tvSubtitleLogin);
    }
    // This point is reached only through a break, with id still holding the ID whose lookup
    // returned null. For example, if inputCode is absent, id is R.id.inputCode, the message ends
    // with that ID's full resource name, and signInButton and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
