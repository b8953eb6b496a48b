/*
 * Wraps the edit-comment dialog layout, whose root is a LinearLayout, and holds direct references
 * to its cancel and submit buttons, the comment input with its surrounding input layout, and the
 * header drag line. Both inflate overloads end in bind, which looks each child up once by id and
 * either returns a binding with every field filled or throws, so callers never see a null field.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;

public final class DialogEditCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final HeaderDragLine header;

  private DialogEditCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSubmit,
      @NonNull TextInputEditText commentInput, @NonNull TextInputLayout commentInputLayout,
      @NonNull HeaderDragLine header) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent set to true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id still names the view that was
    // not found; for example, if buttonCancel exists but buttonSubmit does not, the message names
    // the buttonSubmit resource. Lookups run in this fixed order, and only the first missing view
    // is reported.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderDragLine header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogEditCommentBinding((LinearLayout) rootView, buttonCancel, buttonSubmit,
          commentInput, commentInputLayout, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
