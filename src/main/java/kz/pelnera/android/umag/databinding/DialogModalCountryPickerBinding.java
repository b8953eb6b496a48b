/*
 * Wraps the modal country picker layout, a LinearLayout root holding an included header and a
 * RecyclerView of countries. bind finds the header view, wraps it in its own
 * ModalDialogHeaderLayoutBinding, then finds the list, so the header's inner views are reached
 * through layoutHeader rather than through this class.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class DialogModalCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModalDialogHeaderLayoutBinding layoutHeader;

  @NonNull
  public final RecyclerView rvCountries;

  private DialogModalCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ModalDialogHeaderLayoutBinding layoutHeader,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modal_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHeader;
      // The header is found as a plain View because it is an included layout; it is then passed to
      // ModalDialogHeaderLayoutBinding.bind, and any exception from that call propagates unchanged
      // instead of producing the message below.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ModalDialogHeaderLayoutBinding binding_layoutHeader = ModalDialogHeaderLayoutBinding.bind(layoutHeader);

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      return new DialogModalCountryPickerBinding((LinearLayout) rootView, binding_layoutHeader,
          rvCountries);
    }
    // id holds whichever of layoutHeader or rvCountries was assigned last before the break, so the
    // message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
