/*
 * Wraps the knowledge dialog layout, whose root is a LinearLayout, and holds its video and web
 * buttons, the header drag line and the description text. Both inflate overloads end in bind,
 * which finds every child by id in a fixed order and either returns a binding with all fields
 * filled or throws naming the first view it could not find.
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

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;

public final class DialogKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonVideo;

  @NonNull
  public final TextView buttonWeb;

  @NonNull
  public final HeaderDragLine header;

  @NonNull
  public final TextView tvDescription;

  private DialogKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonVideo,
      @NonNull TextView buttonWeb, @NonNull HeaderDragLine header,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.buttonVideo = buttonVideo;
    this.buttonWeb = buttonWeb;
    this.header = header;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens afterwards by hand, so a null
    // parent with attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the id that failed; for example,
    // if buttonVideo and buttonWeb exist but header does not, the exception message names the
    // header resource and tvDescription is never looked up.
    missingId: {
      id = R.id.buttonVideo;
      TextView buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      id = R.id.buttonWeb;
      TextView buttonWeb = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeb == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderDragLine header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new DialogKnowledgeBinding((LinearLayout) rootView, buttonVideo, buttonWeb, header,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
