/*
 * Binds a layout whose views are inflated straight into a caller's parent, exposing its single
 * hint TextView. inflate adds the layout to the parent and hands that same parent to bind, so the
 * parent becomes the binding root. bind finds the hint view by id and fails with the id's resource
 * name if it is absent.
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

public final class FakeEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHint;

  private FakeEditTextLayoutBinding(@NonNull View rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and its returned view is not kept,
    // so getRoot later returns parent.
    inflater.inflate(R.layout.fake_edit_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FakeEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, while a
    // found view returns from inside it.
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FakeEditTextLayoutBinding((View) rootView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
