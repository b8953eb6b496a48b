/*
 * Holds references to the password-strength views: four dot images, a progress indicator and five
 * hint texts. Unlike the other view holders here, inflate requires a parent, inflates the layout
 * straight into it and binds the parent itself. getRoot therefore returns the caller's parent, and
 * the child lookups search everything under that parent. bind checks the ten children in a fixed
 * order and throws at the first one missing, so a binding it returns never holds a null view.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.progress_bar.ProgressIndicators;

public final class LayoutPasswordStrengthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView dotFour;

  @NonNull
  public final AppCompatImageView dotOne;

  @NonNull
  public final AppCompatImageView dotThree;

  @NonNull
  public final AppCompatImageView dotTwo;

  @NonNull
  public final ProgressIndicators progressIndicator;

  @NonNull
  public final TextView tvTitlePasswordHint;

  @NonNull
  public final TextView tvTitlePasswordHintLetterCase;

  @NonNull
  public final TextView tvTitlePasswordHintNumberOfSymbols;

  @NonNull
  public final TextView tvTitlePasswordHintNumbers;

  @NonNull
  public final TextView tvTitlePasswordHintSpecialSymbols;

  private LayoutPasswordStrengthBinding(@NonNull View rootView,
      @NonNull AppCompatImageView dotFour, @NonNull AppCompatImageView dotOne,
      @NonNull AppCompatImageView dotThree, @NonNull AppCompatImageView dotTwo,
      @NonNull ProgressIndicators progressIndicator, @NonNull TextView tvTitlePasswordHint,
      @NonNull TextView tvTitlePasswordHintLetterCase,
      @NonNull TextView tvTitlePasswordHintNumberOfSymbols,
      @NonNull TextView tvTitlePasswordHintNumbers,
      @NonNull TextView tvTitlePasswordHintSpecialSymbols) {
    this.rootView = rootView;
    this.dotFour = dotFour;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.progressIndicator = progressIndicator;
    this.tvTitlePasswordHint = tvTitlePasswordHint;
    this.tvTitlePasswordHintLetterCase = tvTitlePasswordHintLetterCase;
    this.tvTitlePasswordHintNumberOfSymbols = tvTitlePasswordHintNumberOfSymbols;
    this.tvTitlePasswordHintNumbers = tvTitlePasswordHintNumbers;
    this.tvTitlePasswordHintSpecialSymbols = tvTitlePasswordHintSpecialSymbols;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so it is checked explicitly; without a
    // parent there would be nothing to inflate into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it. Its return
    // value is not needed because the lookups run on the parent.
    inflater.inflate(R.layout.layout_password_strength, parent);
    // The parent becomes rootView, so any view already in the parent with one of these ids can be
    // found by the lookups as well.
    return bind(parent);
  }

  @NonNull
  public static LayoutPasswordStrengthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and only the first missing id is reported. For example, if
    // both dotOne and tvTitlePasswordHintNumbers are absent, the message names dotOne.
    missingId: {
      id = R.id.dotFour;
      AppCompatImageView dotFour = ViewBindings.findChildViewById(rootView, id);
      if (dotFour == null) {
        break missingId;
      }

      id = R.id.dotOne;
      AppCompatImageView dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dotThree;
      AppCompatImageView dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dotTwo;
      AppCompatImageView dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // A child found under this id that is not a ProgressIndicators throws ClassCastException at
      // this assignment, and the same holds for each typed lookup here.
      ProgressIndicators progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitlePasswordHint;
      TextView tvTitlePasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePasswordHint == null) {
        break missingId;
      }

      id = R.id.tvTitlePasswordHintLetterCase;
      TextView tvTitlePasswordHintLetterCase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePasswordHintLetterCase == null) {
        break missingId;
      }

      id = R.id.tvTitlePasswordHintNumberOfSymbols;
      TextView tvTitlePasswordHintNumberOfSymbols = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePasswordHintNumberOfSymbols == null) {
        break missingId;
      }

      id = R.id.tvTitlePasswordHintNumbers;
      TextView tvTitlePasswordHintNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePasswordHintNumbers == null) {
        break missingId;
      }

      id = R.id.tvTitlePasswordHintSpecialSymbols;
      TextView tvTitlePasswordHintSpecialSymbols = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePasswordHintSpecialSymbols == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a parent of any View type is accepted, while the
      // other holders require a particular root class.
      return new LayoutPasswordStrengthBinding(rootView, dotFour, dotOne, dotThree, dotTwo,
          progressIndicator, tvTitlePasswordHint, tvTitlePasswordHintLetterCase,
          tvTitlePasswordHintNumberOfSymbols, tvTitlePasswordHintNumbers,
          tvTitlePasswordHintSpecialSymbols);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the remembered id into its full resource name for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
