/*
 * Binds the dialog_modal_saver_options layout: three TextViews for cancel, save and save-and-pay
 * under a LinearLayoutCompat root. inflate loads the layout and always finishes in bind, which can
 * also wrap a root inflated elsewhere. bind checks the views in the order cancel, save,
 * save-and-pay and throws for the first one missing.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogModalSaverOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndPay;

  private DialogModalSaverOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvSaveAndPay) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSaveAndPay = tvSaveAndPay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalSaverOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalSaverOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root even when attaching is requested.
    View root = inflater.inflate(R.layout.dialog_modal_saver_options, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalSaverOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveAndPay;
      TextView tvSaveAndPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndPay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the root is not a
      // LinearLayoutCompat.
      return new DialogModalSaverOptionsBinding((LinearLayoutCompat) rootView, tvCancel, tvSave,
          tvSaveAndPay);
    }
    // id holds the last id tried, which is the one whose view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
