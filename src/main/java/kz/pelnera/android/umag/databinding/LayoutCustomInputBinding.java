/*
 * Binds a layout whose views are added straight into a caller-supplied parent. inflate puts the
 * layout's children into that parent, and bind then finds thirteen child views by id inside it and
 * keeps the parent as the root. bind is where the views are resolved, so code that has already
 * inflated the layout can call bind alone. Every field is filled before the binding is built, and
 * a missing id stops the whole bind with an exception naming that id.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutCustomInputBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the parent, not a view from the layout,
   * so getRoot hands back the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dropdownContainer;

  @NonNull
  public final AppCompatImageView iconDecor;

  @NonNull
  public final AppCompatImageView iconEndRight;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final ConstraintLayout textFieldLayout;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRequiredHint;

  @NonNull
  public final TextView tvSecondHint;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private LayoutCustomInputBinding(@NonNull View rootView, @NonNull FrameLayout container,
      @NonNull View dropdownContainer, @NonNull AppCompatImageView iconDecor,
      @NonNull AppCompatImageView iconEndRight, @NonNull AppCompatImageView imageStart,
      @NonNull AppCompatImageView ivEndIcon, @NonNull ConstraintLayout textFieldLayout,
      @NonNull TextView tvEndText, @NonNull TextView tvErrorMessage, @NonNull TextView tvHelperText,
      @NonNull TextView tvHint, @NonNull TextView tvRequiredHint, @NonNull TextView tvSecondHint) {
    this.rootView = rootView;
    this.container = container;
    this.dropdownContainer = dropdownContainer;
    this.iconDecor = iconDecor;
    this.iconEndRight = iconEndRight;
    this.imageStart = imageStart;
    this.ivEndIcon = ivEndIcon;
    this.textFieldLayout = textFieldLayout;
    this.tvEndText = tvEndText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHelperText = tvHelperText;
    this.tvHint = tvHint;
    this.tvRequiredHint = tvRequiredHint;
    this.tvSecondHint = tvSecondHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are inflated into it and then searched
    // inside it. Without a parent the call fails at once with a NullPointerException that names
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the bind(parent) call
    // that follows finds them as its children.
    inflater.inflate(R.layout.layout_custom_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the single error path below, with id still
    // holding the id that failed. A pass in which every lookup succeeds returns from inside the
    // block and never reaches the throw.
    missingId: {
      // Lookups run in field order. If container and tvHint are both absent, only container is
      // reported.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dropdownContainer;
      View dropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContainer == null) {
        break missingId;
      }

      id = R.id.iconDecor;
      AppCompatImageView iconDecor = ViewBindings.findChildViewById(rootView, id);
      if (iconDecor == null) {
        break missingId;
      }

      id = R.id.iconEndRight;
      AppCompatImageView iconEndRight = ViewBindings.findChildViewById(rootView, id);
      if (iconEndRight == null) {
        break missingId;
      }

      id = R.id.imageStart;
      AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.textFieldLayout;
      ConstraintLayout textFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLayout == null) {
        break missingId;
      }

      id = R.id.tvEndText;
      TextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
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

      id = R.id.tvSecondHint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded, so no field of the returned
      // binding is null.
      return new LayoutCustomInputBinding(rootView, container, dropdownContainer, iconDecor,
          iconEndRight, imageStart, ivEndIcon, textFieldLayout, tvEndText, tvErrorMessage,
          tvHelperText, tvHint, tvRequiredHint, tvSecondHint);
    }
    // The name has the form package:type/entry, such as kz.pelnera.android.umag:id/tvHint, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
