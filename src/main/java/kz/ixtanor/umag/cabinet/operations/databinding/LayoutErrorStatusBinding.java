/*
 * Binds the error status layout, exposing its root, an info icon and a title text. Each inflate
 * call inflates without attaching, adds the view to the parent only when asked, and then calls
 * bind. bind takes errorStatusParentLayout from the root view itself, so that field and getRoot
 * refer to the same object. It then looks up the icon and the title by id, and throws with the
 * resource name of the first one that is missing.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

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

import kz.ixtanor.umag.cabinet.operations.R;

public final class LayoutErrorStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat errorStatusParentLayout;

  @NonNull
  public final AppCompatImageView icNegativeInfo;

  @NonNull
  public final TextView tvTitle;

  private LayoutErrorStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat errorStatusParentLayout,
      @NonNull AppCompatImageView icNegativeInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.errorStatusParentLayout = errorStatusParentLayout;
    this.icNegativeInfo = icNegativeInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters; adding the view happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of the labeled block with id set to the missing view, which the
    // exception below reports.
    missingId: {
      // No lookup is done here because the root is the parent layout; a root of another type fails
      // the cast with ClassCastException before any id check.
      LinearLayoutCompat errorStatusParentLayout = (LinearLayoutCompat) rootView;

      id = R.id.icNegativeInfo;
      AppCompatImageView icNegativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (icNegativeInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding root and once as errorStatusParentLayout.
      return new LayoutErrorStatusBinding((LinearLayoutCompat) rootView, errorStatusParentLayout,
          icNegativeInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, for example the icon's
    // id if both children are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
