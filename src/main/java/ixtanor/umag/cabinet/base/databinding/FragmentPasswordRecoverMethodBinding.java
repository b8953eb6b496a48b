/*
 * Maps the fragment_password_recover_method layout onto five typed TextView fields plus a
 * ConstraintLayout root. The inflate overloads funnel into one path that inflates without
 * attaching, adds to the parent only on request, and ends in bind. bind searches the root's
 * children by ID in declaration order and either returns a complete instance or throws a
 * NullPointerException for the first ID it cannot resolve.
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

/**
 * An instance exists only when every one of its views was found, because bind is the sole caller
 * of the private constructor.
 */
public final class FragmentPasswordRecoverMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView buttonGetEmail;

  @NonNull
  public final TextView buttonGetSms;

  @NonNull
  public final TextView labelHintQuestion;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentPasswordRecoverMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonExit, @NonNull TextView buttonGetEmail,
      @NonNull TextView buttonGetSms, @NonNull TextView labelHintQuestion,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonGetEmail = buttonGetEmail;
    this.buttonGetSms = buttonGetSms;
    this.labelHintQuestion = labelHintQuestion;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoverMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the view is neither attached nor
    // given a container for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoverMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater hands back the layout root instead of the parent, which keeps
    // bind's input the same whether or not the view is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_password_recover_method, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeds; a true flag with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoverMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.buttonGetEmail;
      TextView buttonGetEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetEmail == null) {
        break missingId;
      }

      id = R.id.buttonGetSms;
      TextView buttonGetSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetSms == null) {
        break missingId;
      }

      id = R.id.labelHintQuestion;
      TextView labelHintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (labelHintQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All five references are non-null here. The cast then demands a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new FragmentPasswordRecoverMethodBinding((ConstraintLayout) rootView, buttonExit,
          buttonGetEmail, buttonGetSms, labelHintQuestion, tvSubtitle);
    }
    // The labeled block is left only by a break, so id names the failing view. For example, a
    // missing buttonGetSms stops the search before labelHintQuestion and tvSubtitle and reports
    // R.id.buttonGetSms by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
