/*
 * Inflates or wraps the about-app screen's layout and keeps typed references to its root
 * LinearLayout, its toolbar and its four text views. Both inflate overloads end in bind, and bind
 * looks up each view by id under the given root. If all are found, bind builds the instance
 * through the private constructor, so every instance comes from bind. All five child views are
 * required: the first one not found stops the lookup, and an exception names its id. The fields
 * are final and set once.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

/**
 * Binding for activity_about_app.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLicenceAgreement;

  @NonNull
  public final TextView buttonPrivacyPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopyRight;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonLicenceAgreement, @NonNull TextView buttonPrivacyPolicy, @NonNull Toolbar toolbar, @NonNull TextView tvAppVersion, @NonNull TextView tvCopyRight) {
    this.rootView = rootView;
    this.buttonLicenceAgreement = buttonLicenceAgreement;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyRight = tvCopyRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it.
   * Attaching is done by hand afterwards with addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this still holds the id of the view
    // that was not found. For example, if tvAppVersion is missing, the exception message carries
    // the resource name of R.id.tvAppVersion.
    int id;
    // Optional views (absent from some configurations) are looked up without a check.
    missingId: {
      id = R.id.buttonLicenceAgreement;
      TextView buttonLicenceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonLicenceAgreement == null) {
        break missingId;
      }

      id = R.id.buttonPrivacyPolicy;
      TextView buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCopyRight;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutAppBinding((LinearLayout) rootView, buttonLicenceAgreement, buttonPrivacyPolicy, toolbar, tvAppVersion, tvCopyRight);
    }
    // Reached only through a break, since the block ends in a return; the id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
