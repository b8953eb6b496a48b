/*
 * Wraps the item_profile_avatar layout, whose root view is itself the avatar image, so getRoot and
 * icAvatar return the same UmagImageView. inflate builds the view, may add it to a parent, and
 * hands it to bind, which casts the root and wraps it.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.image.UmagImageView;

public final class ItemProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final UmagImageView rootView;

  @NonNull
  public final UmagImageView icAvatar;

  private ItemProfileAvatarBinding(@NonNull UmagImageView rootView, @NonNull UmagImageView icAvatar) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
  }

  @Override
  @NonNull
  public UmagImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets the parent
    // supply layout parameters. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a UmagImageView throws ClassCastException here.
    UmagImageView ic_avatar = (UmagImageView) rootView;

    return new ItemProfileAvatarBinding((UmagImageView) rootView, ic_avatar);
  }
}
