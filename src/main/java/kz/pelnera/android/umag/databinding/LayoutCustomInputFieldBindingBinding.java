/*
 * Binds the layout_custom_input_field_binding layout, whose root is a LinearLayoutCompat, to eight
 * typed fields. inflate creates the root detached, adds it to the parent if asked, and then hands
 * it to bind. bind finds seven children by id and uses the root itself as inputParentLayout. A
 * missing child stops bind with a NullPointerException naming the first id not found, so a
 * returned binding has every field set.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutCustomInputFieldBindingBinding implements ViewBinding {
  /**
   * This is the same object as inputParentLayout. It is kept typed as LinearLayoutCompat so that
   * getRoot needs no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView iconEndRight;

  @NonNull
  public final LinearLayoutCompat inputParentLayout;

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

  private LayoutCustomInputFieldBindingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etContent, @NonNull AppCompatImageView iconEndRight,
      @NonNull LinearLayoutCompat inputParentLayout, @NonNull ConstraintLayout textFieldLayout,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvHelperText, @NonNull TextView tvHint,
      @NonNull TextView tvRequiredHint) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iconEndRight = iconEndRight;
    this.inputParentLayout = inputParentLayout;
    this.textFieldLayout = textFieldLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHelperText = tvHelperText;
    this.tvHint = tvHint;
    this.tvRequiredHint = tvRequiredHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInputFieldBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInputFieldBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters suited to
    // parent without adding the view yet. Adding separately means the call returns the layout's
    // own root rather than parent, so bind always receives that root.
    View root = inflater.inflate(R.layout.layout_custom_input_field_binding, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInputFieldBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends each failed lookup to the throw below, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iconEndRight;
      AppCompatImageView iconEndRight = ViewBindings.findChildViewById(rootView, id);
      if (iconEndRight == null) {
        break missingId;
      }

      // inputParentLayout needs no lookup because it is the root. This cast means bind requires a
      // LinearLayoutCompat; any other root type fails with a ClassCastException before the
      // remaining lookups run.
      LinearLayoutCompat inputParentLayout = (LinearLayoutCompat) rootView;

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

      // rootView and inputParentLayout both receive this same root object.
      return new LayoutCustomInputFieldBindingBinding((LinearLayoutCompat) rootView, etContent,
          iconEndRight, inputParentLayout, textFieldLayout, tvErrorMessage, tvHelperText, tvHint,
          tvRequiredHint);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
