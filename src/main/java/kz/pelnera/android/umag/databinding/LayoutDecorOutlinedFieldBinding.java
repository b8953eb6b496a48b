/*
 * Holds typed references to the views of layout_decor_outlined_field: the root ConstraintLayout,
 * which doubles as decorContentParent, plus an end icon and three text views. inflate builds the
 * hierarchy and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutDecorOutlinedFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout decorContentParent;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvHint;

  private LayoutDecorOutlinedFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout decorContentParent, @NonNull AppCompatImageView ivEndIcon,
      @NonNull TextView tvContent, @NonNull TextView tvEndText, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.decorContentParent = decorContentParent;
    this.ivEndIcon = ivEndIcon;
    this.tvContent = tvContent;
    this.tvEndText = tvEndText;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorOutlinedFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorOutlinedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_decor_outlined_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorOutlinedFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id keeps the last id
    // tried, which is the one reported.
    missingId: {
      // The root is the container itself, so it is cast rather than looked up; a root of another
      // type throws ClassCastException.
      ConstraintLayout decorContentParent = (ConstraintLayout) rootView;

      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEndText;
      TextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutDecorOutlinedFieldBinding((ConstraintLayout) rootView,
          decorContentParent, ivEndIcon, tvContent, tvEndText, tvHint);
    }
    // For example, if tvContent is absent, id still holds R.id.tvContent, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
