/*
 * Binds the title text and arrow icon that are merged into a parent view group. inflate adds the
 * layout's views straight into the given parent and then looks them up inside it. bind fails with
 * the resource name of the first required view it cannot find.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

/**
 * Merged into FoldableContentView: the title and the arrow that turns as the content folds.
 */
public final class FoldableContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final TextView tvTitle;

  private FoldableContentViewBinding(@NonNull View rootView, @NonNull AppCompatImageView iconArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldableContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate needs a real parent because the views are added into it and then searched for there.
    // A null parent throws at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.foldable_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FoldableContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view. The arrow
    // is checked before the title, so if both are missing the message names the arrow.
    missingId: {
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FoldableContentViewBinding(rootView, iconArrow, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
