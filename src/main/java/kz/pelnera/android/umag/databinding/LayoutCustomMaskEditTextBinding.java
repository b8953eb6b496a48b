/*
 * Holds direct references to the ten views of the masked edit text input layout, each found once
 * by id under a root view. inflate inflates the layout into the given parent and then binds that
 * parent, so the parent becomes the binding's root. bind either finds every view and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.MaskedEditText;

public final class LayoutCustomMaskEditTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the parent passed in, not a view created by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout dropdownCountrySelector;

  @NonNull
  public final MaskedEditText etContent;

  @NonNull
  public final AppCompatImageView iconEndRight;

  @NonNull
  public final ConstraintLayout textFieldLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRequiredHint;

  /**
   * Called only from bind once every lookup has succeeded, so every field is non-null.
   */
  private LayoutCustomMaskEditTextBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView countryCode,
      @NonNull LinearLayout dropdownCountrySelector, @NonNull MaskedEditText etContent,
      @NonNull AppCompatImageView iconEndRight, @NonNull ConstraintLayout textFieldLayout,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvHelperText, @NonNull TextView tvHint,
      @NonNull TextView tvRequiredHint) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countryCode = countryCode;
    this.dropdownCountrySelector = dropdownCountrySelector;
    this.etContent = etContent;
    this.iconEndRight = iconEndRight;
    this.textFieldLayout = textFieldLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHelperText = tvHelperText;
    this.tvHint = tvHint;
    this.tvRequiredHint = tvRequiredHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMaskEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the binding root, so null is rejected up front
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.layout_custom_mask_edit_text, parent);
    // Binding the parent means every lookup searches beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomMaskEditTextBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing id; success
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the root's children and their subtrees.
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.dropdownCountrySelector;
      LinearLayout dropdownCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCountrySelector == null) {
        break missingId;
      }

      id = R.id.etContent;
      MaskedEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iconEndRight;
      AppCompatImageView iconEndRight = ViewBindings.findChildViewById(rootView, id);
      if (iconEndRight == null) {
        break missingId;
      }

      id = R.id.textFieldLayout;
      ConstraintLayout textFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvHelperText;
      TextView tvHelperText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRequiredHint;
      TextView tvRequiredHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredHint == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several views share the
      // TextView type.
      return new LayoutCustomMaskEditTextBinding(rootView, contentLayout, countryCode,
          dropdownCountrySelector, etContent, iconEndRight, textFieldLayout, tvErrorMessage,
          tvHelperText, tvHint, tvRequiredHint);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
