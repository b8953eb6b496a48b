/*
 * Binds the edittext_border_layout view tree to typed fields without the data binding runtime.
 * inflate loads the layout detached, optionally adds it to a parent, and then bind looks up each
 * required child by id. bind checks the children in a fixed order and, at the first missing one,
 * throws a NullPointerException that names that id's resource. The root itself serves as
 * inputParentLayout, so that field and rootView hold the same LinearLayoutCompat.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class EdittextBorderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat inputParentLayout;

  @NonNull
  public final TextView tvHint;

  private EdittextBorderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etContent, @NonNull LinearLayoutCompat inputParentLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.inputParentLayout = inputParentLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's root rather than the parent, and
    // parent only supplies layout params. Attaching is then done by addView below, which needs a
    // non-null parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.edittext_border_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextBorderLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root is used as inputParentLayout and is not looked up by id. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      LinearLayoutCompat inputParentLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new EdittextBorderLayoutBinding((LinearLayoutCompat) rootView, etContent,
          inputParentLayout, tvHint);
    }
    // Reached only by a break out of the block. getResourceName turns the id that failed into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
