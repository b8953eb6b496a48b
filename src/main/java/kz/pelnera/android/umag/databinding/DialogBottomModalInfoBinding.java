/*
 * Binds the dialog_bottom_modal_info layout, a linear layout with a title, details text, an accept
 * text button and an included pull-part view. Lookups run in the order btnAccept, tvDetails,
 * tvTitle, viewPullPart, and the first one missing is named in the thrown exception. The included
 * view is then bound again through RoundedPullPartBinding.bind, so its own required children must
 * also be present, or that bind throws instead.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class DialogBottomModalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding for the included pull-part layout, not a raw View; reach its children through
   * this object.
   */
  @NonNull
  public final RoundedPullPartBinding viewPullPart;

  private DialogBottomModalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAccept, @NonNull TextView tvDetails, @NonNull TextView tvTitle,
      @NonNull RoundedPullPartBinding viewPullPart) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.viewPullPart = viewPullPart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomModalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomModalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so bind receives the inflated root rather than
    // the parent. A true value needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_modal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomModalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPullPart;
      // Looked up as a plain View because it is the root of an included layout whose type that
      // layout decides; the next line wraps it.
      View viewPullPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPullPart == null) {
        break missingId;
      }
      RoundedPullPartBinding binding_viewPullPart = RoundedPullPartBinding.bind(viewPullPart);

      return new DialogBottomModalInfoBinding((LinearLayoutCompat) rootView, btnAccept, tvDetails,
          tvTitle, binding_viewPullPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
