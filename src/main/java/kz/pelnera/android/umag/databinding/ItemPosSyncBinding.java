/*
 * Inflates or binds the item_pos_sync layout, looks up its two text views and exposes them with
 * the LinearLayoutCompat root. A missing view ends in a NullPointerException that names that view.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

/**
 * A point-of-sale row: its name and last sync time.
 */
public final class ItemPosSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLastSyncTime;

  @NonNull
  public final TextView tvPosName;

  private ItemPosSyncBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvLastSyncTime,
      @NonNull TextView tvPosName) {
    this.rootView = rootView;
    this.tvLastSyncTime = tvLastSyncTime;
    this.tvPosName = tvPosName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the views are found before attaching. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_pos_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order, so if both are missing the message names tvLastSyncTime.
      id = R.id.tvLastSyncTime;
      TextView tvLastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncTime == null) {
        break missingId;
      }

      id = R.id.tvPosName;
      TextView tvPosName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemPosSyncBinding((LinearLayoutCompat) rootView, tvLastSyncTime, tvPosName);
    }
    // id still holds the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
