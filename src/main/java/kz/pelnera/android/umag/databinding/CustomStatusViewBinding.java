/*
 * Holds the status text view of a merge layout that is inflated straight into a parent view group.
 * inflate attaches the layout's children to the parent and then binds the parent itself. The
 * parent therefore serves as the root view that getRoot returns.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

/**
 * Merged into StatusView: the status text.
 */
public final class CustomStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvStatusName;

  private CustomStatusViewBinding(@NonNull View rootView, @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the layout has no root of its own to inflate without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are added directly to parent, so the binding is looked up from parent and not
    // from a new view.
    inflater.inflate(R.layout.custom_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id. That id's resource name is then put into the exception message.
    missingId: {
      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new CustomStatusViewBinding(rootView, tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
