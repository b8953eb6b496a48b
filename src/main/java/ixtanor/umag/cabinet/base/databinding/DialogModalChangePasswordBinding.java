/*
 * Binds the change-password bottom-sheet layout. inflate builds the views and bind looks up the
 * required children, throwing with the missing id's resource name if any is absent. The resulting
 * object keeps final references to the button, the old and new password inputs, the progress bar,
 * the password indicator and the drag header, all under a LinearLayoutCompat root. Nothing changes
 * after construction; callers work on the views directly.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;
import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.ixtanor.umag.cabinet.custom_views.PasswordIndicator;

public final class DialogModalChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FramedButton buttonChangePassword;

  @NonNull
  public final HeaderDragLine headerLayout;

  @NonNull
  public final DecorInputLayout inputNewPassword;

  @NonNull
  public final DecorInputLayout inputOldPassword;

  /**
   * Same object as rootView: bind assigns it from the root rather than finding it by a search.
   */
  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final PasswordIndicator progressIndicator;

  private DialogModalChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FramedButton buttonChangePassword, @NonNull HeaderDragLine headerLayout,
      @NonNull DecorInputLayout inputNewPassword, @NonNull DecorInputLayout inputOldPassword,
      @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull FramedProgressBar progressBar, @NonNull PasswordIndicator progressIndicator) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.headerLayout = headerLayout;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parents nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives the root layout params from
    // parent while keeping attachment optional; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modal_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves the id of the first missing view;
    // the remaining searches are skipped.
    missingId: {
      id = R.id.buttonChangePassword;
      FramedButton buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      HeaderDragLine headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inputNewPassword;
      DecorInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.inputOldPassword;
      DecorInputLayout inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      // findChildViewById looks only below the given view, so the root is taken directly instead
      // of searched for, and no null check is needed.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      PasswordIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new DialogModalChangePasswordBinding((LinearLayoutCompat) rootView,
          buttonChangePassword, headerLayout, inputNewPassword, inputOldPassword,
          parentBottomSheetLayout, progressBar, progressIndicator);
    }
    // Example: without a progressBar child, id is R.id.progressBar and getResourceName turns it
    // into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
