/*
 * Binds bottom_modal_dialog_sync_pos_done, a bottom sheet with cancel and submit buttons and an
 * included pull handle bound through RoundedPullPartBinding. bind checks btnCancel, btnSubmit and
 * viewPullPart in that order and throws a NullPointerException naming the first id it cannot find.
 * parentBottomSheetLayout is the root cast rather than a looked-up child, so it and getRoot are
 * the same object.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public final class BottomModalDialogSyncPosDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Identical to rootView; bind casts the root instead of finding a child.
   */
  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final RoundedPullPartBinding viewPullPart;

  private BottomModalDialogSyncPosDoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull RoundedPullPartBinding viewPullPart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.viewPullPart = viewPullPart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModalDialogSyncPosDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModalDialogSyncPosDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually, so bind receives the sheet root; attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.bottom_modal_dialog_sync_pos_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModalDialogSyncPosDoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break carries the missing id out to the error
    // message.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root serves as this field, so this step has no id and cannot fail the lookup.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.viewPullPart;
      View viewPullPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPullPart == null) {
        break missingId;
      }
      // Nested binding for the included pull handle; a view missing inside it fails in
      // RoundedPullPartBinding.bind.
      RoundedPullPartBinding binding_viewPullPart = RoundedPullPartBinding.bind(viewPullPart);

      return new BottomModalDialogSyncPosDoneBinding((LinearLayoutCompat) rootView, btnCancel,
          btnSubmit, parentBottomSheetLayout, binding_viewPullPart);
    }
    // For example, if btnSubmit is absent, id still holds R.id.btnSubmit, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
