/*
 * Holds the views of modal_dialog_header_layout, a LinearLayout root with six required children:
 * two title-style TextViews, a reset TextView, an action image, a start-icon FrameLayout and a
 * pull-handle View. inflate inflates the layout, adds it to the parent when asked, and passes the
 * root to bind. bind finds each child in turn and builds the binding only if all are present.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class ModalDialogHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decoration;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final FrameLayout startIconBox;

  @NonNull
  public final TextView tvModalTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewPullPart;

  private ModalDialogHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView decoration, @NonNull AppCompatImageView ivAction,
      @NonNull FrameLayout startIconBox, @NonNull TextView tvModalTitle,
      @NonNull TextView tvReset, @NonNull View viewPullPart) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.ivAction = ivAction;
    this.startIconBox = startIconBox;
    this.tvModalTitle = tvModalTitle;
    this.tvReset = tvReset;
    this.viewPullPart = viewPullPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller has to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and the addView below is how the root
    // gets attached. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.modal_dialog_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDialogHeaderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // The lookups run in a fixed order: decoration, ivAction, startIconBox, tvModalTitle, tvReset,
    // viewPullPart. If several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.decoration;
      TextView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.startIconBox;
      FrameLayout startIconBox = ViewBindings.findChildViewById(rootView, id);
      if (startIconBox == null) {
        break missingId;
      }

      id = R.id.tvModalTitle;
      TextView tvModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewPullPart;
      // This is declared as a plain View, so any view type with this id satisfies the lookup.
      View viewPullPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPullPart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new ModalDialogHeaderLayoutBinding((LinearLayout) rootView, decoration, ivAction,
          startIconBox, tvModalTitle, tvReset, viewPullPart);
    }
    // Reached only by a break. id then holds the lookup that failed, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
