/*
 * Binds the dialog_confirmation layout: a linear layout root with a drag-line header, a
 * second-title text, a description text, cancel and submit text buttons, and a bottom spacer. bind
 * checks the six children in declaration order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. inflate calls bind on the freshly inflated root. The
 * binding holds only final view references, so it stays tied to one view tree.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSubmit;

  /**
   * The element with id header must be a HeaderDragLine; any other type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final HeaderDragLine header;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecondTitle;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpacer,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSubmit, @NonNull HeaderDragLine header,
      @NonNull TextView tvDescription, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.header = header;
    this.tvDescription = tvDescription;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks matters only for which id gets reported: if both buttonCancel and
    // header are absent, id is R.id.buttonCancel when the break happens.
    missingId: {
      id = R.id.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderDragLine header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // rootView is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all the children were found.
      return new DialogConfirmationBinding((LinearLayout) rootView, bottomSpacer, buttonCancel,
          buttonSubmit, header, tvDescription, tvSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
