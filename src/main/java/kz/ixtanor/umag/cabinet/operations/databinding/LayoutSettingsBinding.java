/*
 * Binds a settings layout whose LinearLayout root holds a foldable content section and a switch.
 * Each inflate call inflates without attaching, adds the root to the parent when asked, and then
 * calls bind. bind requires both children by id and throws with the resource name of the first
 * missing one. The resulting fields give callers direct access to the section and the switch.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.ixtanor.umag.cabinet.operations.R;

public final class LayoutSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoldableContentView settingsLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  private LayoutSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FoldableContentView settingsLayout, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.settingsLayout = settingsLayout;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout parameters; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The settings section is checked first, so when both children are missing the error names the
    // section's id.
    missingId: {
      id = R.id.settingsLayout;
      FoldableContentView settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutSettingsBinding((LinearLayout) rootView, settingsLayout, switchCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
