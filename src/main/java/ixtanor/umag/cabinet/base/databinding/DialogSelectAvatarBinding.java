/*
 * Binds the dialog_select_avatar layout to typed references. inflate builds the view tree from
 * that layout and passes its root to bind. bind finds a header drag line, a framed progress bar
 * and a RecyclerView by id, then wraps them with the root in one immutable holder. The constructor
 * is private, so callers must go through inflate or bind and then read the public final fields.
 * getRoot returns the ConstraintLayout that is placed in the dialog.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;

public final class DialogSelectAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderDragLine headerLayout;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAvatars;

  private DialogSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderDragLine headerLayout, @NonNull FramedProgressBar progressBar,
      @NonNull RecyclerView rvAvatars) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.rvAvatars = rvAvatars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params still
    // apply and the returned view stays the layout root. The root is then added by hand below, so
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.headerLayout;
      HeaderDragLine headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAvatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new DialogSelectAvatarBinding((ConstraintLayout) rootView, headerLayout, progressBar,
          rvAvatars);
    }
    // Reached only through a break, with id holding the first lookup that came back null. For
    // example, if the header is found but the progress bar is not, the progressBar id is named
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
