/*
 * Holds references to the icon and title views of the item_store layout. inflate builds the view
 * tree, may add it to the parent, and passes it to bind. bind finds each required child by id and
 * throws if any is absent, so a binding it returns always has both views set.
 */
package ixtanor.umag.cabinet.base.databinding;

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

import ixtanor.umag.cabinet.base.R;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final TextView tvTitle;

  private ItemStoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, and it
    // throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, and id still holds the id
    // that was not found. For example, a missing tvTitle leaves id equal to R.id.tvTitle for the
    // message.
    missingId: {
      id = R.id.iconStart;
      AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemStoreBinding((LinearLayoutCompat) rootView, iconStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, as given by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
