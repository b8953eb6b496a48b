/*
 * Holds direct references to the views of the change-photo dialog layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each required child by id and calls the private constructor only after every
 * lookup succeeds, so a binding never exists with a missing view. getRoot returns the
 * ConstraintLayout that all the fields sit under.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;

public final class DialogChangePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonPickAvatar;

  @NonNull
  public final TextView buttonUploadPhoto;

  @NonNull
  public final HeaderDragLine headerLayout;

  @NonNull
  public final TextView tvFirstInfo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSecondInfo;

  @NonNull
  public final TextView tvTwo;

  private DialogChangePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPickAvatar, @NonNull TextView buttonUploadPhoto,
      @NonNull HeaderDragLine headerLayout, @NonNull TextView tvFirstInfo,
      @NonNull TextView tvOne, @NonNull TextView tvSecondInfo, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.buttonPickAvatar = buttonPickAvatar;
    this.buttonUploadPhoto = buttonUploadPhoto;
    this.headerLayout = headerLayout;
    this.tvFirstInfo = tvFirstInfo;
    this.tvOne = tvOne;
    this.tvSecondInfo = tvSecondInfo;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so callers place the root themselves, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit the parent,
    // while the attach step is left to the check below; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_change_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the view that was not found; lookups run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.buttonPickAvatar;
      TextView buttonPickAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickAvatar == null) {
        break missingId;
      }

      id = R.id.buttonUploadPhoto;
      TextView buttonUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPhoto == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      HeaderDragLine headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvFirstInfo;
      TextView tvFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInfo == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSecondInfo;
      TextView tvSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInfo == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; ViewBindings.findChildViewById
      // searches below the root, so the root itself is never among the looked-up views.
      return new DialogChangePhotoBinding((ConstraintLayout) rootView, buttonPickAvatar,
          buttonUploadPhoto, headerLayout, tvFirstInfo, tvOne, tvSecondInfo, tvTwo);
    }
    // Example: if tvOne is absent, id is R.id.tvOne here and the exception message ends with that
    // id's full resource name, so the report names the failing view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
