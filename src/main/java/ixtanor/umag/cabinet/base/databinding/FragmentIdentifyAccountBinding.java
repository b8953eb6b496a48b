/*
 * Turns the fragment_identify_account layout into an object with typed fields for its phone input,
 * its texts and its two action views. inflate creates the tree without letting the inflater attach
 * it, optionally adds it to the parent, then calls bind. bind resolves five required children in a
 * fixed order and builds the instance only when all of them exist. Otherwise it throws, and the
 * message names the first ID it could not find.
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

import kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked.MaskedInputLayout;

/**
 * The fields are public and final, and the private constructor assigns them once from bind's
 * lookups, so callers read views directly and cannot rebind them.
 */
public final class FragmentIdentifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final MaskedInputLayout inputPhone;

  @NonNull
  public final TextView labelHintQuestion;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentIdentifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonExit, @NonNull MaskedInputLayout inputPhone,
      @NonNull TextView labelHintQuestion, @NonNull TextView signInButton,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.inputPhone = inputPhone;
    this.labelHintQuestion = labelHintQuestion;
    this.signInButton = signInButton;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root itself, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_identify_account, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws at addView, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      // The lookup is typed as MaskedInputLayout, so a view of another class under this ID fails
      // with ClassCastException rather than reaching the null check.
      MaskedInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.labelHintQuestion;
      TextView labelHintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (labelHintQuestion == null) {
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

      // bind only gets here once all five lookups are non-null; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new FragmentIdentifyAccountBinding((ConstraintLayout) rootView, buttonExit, inputPhone,
          labelHintQuestion, signInButton, tvSubtitle);
    }
    // id holds the ID of the first failed lookup. If labelHintQuestion is missing, for example,
    // its resource name is reported, even when signInButton or tvSubtitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
