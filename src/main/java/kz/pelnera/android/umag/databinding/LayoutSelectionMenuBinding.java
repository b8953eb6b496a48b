/*
 * Wraps an inflated selection-menu layout, exposing three image views, a text view and the root
 * layout as typed fields. bind looks up the four children by ID in order and throws, naming the
 * first missing one, before any binding is built. The root view serves both as getRoot and as the
 * layoutSelectionMenu field, so those two refer to the same object.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutSelectionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  /**
   * Same object as the private rootView; it is not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat layoutSelectionMenu;

  @NonNull
  public final TextView tvSelectedCount;

  private LayoutSelectionMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEndIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatImageView ivStartIcon,
      @NonNull LinearLayoutCompat layoutSelectionMenu, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivStartIcon = ivStartIcon;
    this.layoutSelectionMenu = layoutSelectionMenu;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_selection_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order; e.g. if both ivRightIcon and tvSelectedCount are absent, the
      // exception names ivRightIcon.
      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      // findChildViewById searches only views below rootView, so the view that is the layout root
      // is taken by casting instead; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat layoutSelectionMenu = (LinearLayoutCompat) rootView;

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutSelectionMenu.
      return new LayoutSelectionMenuBinding((LinearLayoutCompat) rootView, ivEndIcon, ivRightIcon,
          ivStartIcon, layoutSelectionMenu, tvSelectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
