/*
 * Gives typed access to the sign-in screen's layout: the phone and password inputs, the sign-in,
 * sign-up and recovery buttons, the logo, the progress bar and the root ConstraintLayout. Both
 * inflate overloads end in bind, which looks up the required views in a fixed order. bind stops
 * with an exception naming the first required view that is absent. Four views are fetched without
 * a check and may be null in the binding. parentLayout is not looked up at all: it is the root
 * view itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked.MaskedInputLayout;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;

/**
 * Binding for activity_login_new. frame, headerContainer, logoUpper and umagBackground are optional views.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonRecovery;

  @NonNull
  public final TextView buttonSignUp;

  @Nullable
  public final View frame;

  @Nullable
  public final LinearLayout headerContainer;

  @NonNull
  public final DecorInputLayout inputPassword;

  @NonNull
  public final MaskedInputLayout inputPhone;

  @NonNull
  public final AppCompatImageView logo;

  @Nullable
  public final AppCompatImageView logoUpper;

  /**
   * The same object as the root that getRoot returns, because bind assigns the root view to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final TextView signInButton;

  @Nullable
  public final View umagBackground;

  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonRecovery, @NonNull TextView buttonSignUp, @Nullable View frame, @Nullable LinearLayout headerContainer, @NonNull DecorInputLayout inputPassword, @NonNull MaskedInputLayout inputPhone, @NonNull AppCompatImageView logo, @Nullable AppCompatImageView logoUpper, @NonNull ConstraintLayout parentLayout, @NonNull FramedProgressBar progressBar, @NonNull TextView signInButton, @Nullable View umagBackground) {
    this.rootView = rootView;
    this.buttonRecovery = buttonRecovery;
    this.buttonSignUp = buttonSignUp;
    this.frame = frame;
    this.headerContainer = headerContainer;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.logo = logo;
    this.logoUpper = logoUpper;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.umagBackground = umagBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root. A true attachToParent needs a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the missing view, for example
    // R.id.inputPhone if the phone input is absent, and the exception below reports that name.
    int id;
    // Optional views (absent from some configurations) are looked up without a check.
    missingId: {
      id = R.id.buttonRecovery;
      TextView buttonRecovery = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecovery == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      TextView buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // There is no null check and no break here: a missing frame leaves null in the binding and
      // the lookups go on. id is overwritten, but it is used only if a later required view fails.
      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inputPassword;
      DecorInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      MaskedInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoUpper;
      AppCompatImageView logoUpper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.umagBackground;
      View umagBackground = ViewBindings.findChildViewById(rootView, id);

      // The root itself serves as parentLayout, since findChildViewById searches only below the
      // root and would not return the root.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Both casts require the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, buttonRecovery, buttonSignUp, frame, headerContainer, inputPassword, inputPhone, logo, logoUpper, parentLayout, progressBar, signInButton, umagBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
