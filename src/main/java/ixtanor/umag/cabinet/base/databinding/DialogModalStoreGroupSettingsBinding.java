/*
 * Binds the store group settings bottom-sheet layout. It gives callers final references to the
 * save button, drag header, name input, currency row and currency text, the switch and the
 * progress bar. inflate creates the view tree and calls bind, which fetches each required child by
 * id in turn. The binding is built only when all seven children are present; otherwise bind throws
 * with the resource name of the first id it could not find.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;

public final class DialogModalStoreGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final HeaderDragLine headerLayout;

  @NonNull
  public final LinearLayoutCompat inputCurrencyDisabled;

  @NonNull
  public final DecorInputLayout inputName;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvCurrency;

  private DialogModalStoreGroupSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSave, @NonNull HeaderDragLine headerLayout,
      @NonNull LinearLayoutCompat inputCurrencyDisabled, @NonNull DecorInputLayout inputName,
      @NonNull FramedProgressBar progressBar, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.headerLayout = headerLayout;
    this.inputCurrencyDisabled = inputCurrencyDisabled;
    this.inputName = inputName;
    this.progressBar = progressBar;
    this.switchCompat = switchCompat;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalStoreGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalStoreGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to it just when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_modal_store_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalStoreGroupSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      HeaderDragLine headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inputCurrencyDisabled;
      LinearLayoutCompat inputCurrencyDisabled = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrencyDisabled == null) {
        break missingId;
      }

      id = R.id.inputName;
      DecorInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both switchCompat and tvCurrency were missing,
      // only switchCompat would be reported.
      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new DialogModalStoreGroupSettingsBinding((ConstraintLayout) rootView, buttonSave,
          headerLayout, inputCurrencyDisabled, inputName, progressBar, switchCompat, tvCurrency);
    }
    // The message uses the resource name rather than the raw integer, so it names the layout id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
