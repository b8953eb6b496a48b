/*
 * Binds button_with_icon_layout, whose views are added straight into a caller-supplied parent.
 * There is no parent-less inflate, and the binding's root is that parent, not a view of its own.
 * bind finds the icon and text children by id and throws a NullPointerException naming the first
 * one missing.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ButtonWithIconLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, typed as
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  private ButtonWithIconLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView buttonIcon, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind then searches the parent for the icon and text.
    inflater.inflate(R.layout.button_with_icon_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonWithIconLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_icon;
      AppCompatImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The root stored is the searched view itself, with no cast, so any View containing both
      // children is accepted.
      return new ButtonWithIconLayoutBinding(rootView, buttonIcon, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
