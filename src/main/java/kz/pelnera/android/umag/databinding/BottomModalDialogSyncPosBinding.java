/*
 * Binds the bottom sheet in bottom_modal_dialog_sync_pos: two buttons, a RecyclerView, title and
 * detail text, and three included layouts (an error empty state, an animated loading view and a
 * pull handle), each wrapped in its own nested binding. bind resolves children in field order and
 * stops at the first missing id, reporting its resource name in a NullPointerException.
 * parentBottomSheetLayout is not looked up; it is the root itself, so it and getRoot return the
 * same object. The inflate overloads create the view detached and pass it to bind.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public final class BottomModalDialogSyncPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final EmptyListByErrorLayoutBinding emptyLayoutWithError;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final LoadingLayoutWithAnimBinding progressBarLayout;

  @NonNull
  public final RecyclerView rvPoss;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedPullPartBinding viewPullPart;

  /**
   * Only stores references; all lookup and validation happen in bind, which is the sole caller.
   */
  private BottomModalDialogSyncPosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnRefresh,
      @NonNull EmptyListByErrorLayoutBinding emptyLayoutWithError,
      @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull LoadingLayoutWithAnimBinding progressBarLayout, @NonNull RecyclerView rvPoss,
      @NonNull TextView tvDetails, @NonNull TextView tvTitle,
      @NonNull RoundedPullPartBinding viewPullPart) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRefresh = btnRefresh;
    this.emptyLayoutWithError = emptyLayoutWithError;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBarLayout = progressBarLayout;
    this.rvPoss = rvPoss;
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
  public static BottomModalDialogSyncPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModalDialogSyncPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually, so bind always gets the layout root; a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.bottom_modal_dialog_sync_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModalDialogSyncPosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every lookup assigns id before searching, so when a break leaves this block, id names the
    // missing view.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.emptyLayoutWithError;
      View emptyLayoutWithError = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutWithError == null) {
        break missingId;
      }
      // The included error layout is bound as soon as it is found; a missing view inside it throws
      // from EmptyListByErrorLayoutBinding rather than here.
      EmptyListByErrorLayoutBinding binding_emptyLayoutWithError = EmptyListByErrorLayoutBinding.bind(emptyLayoutWithError);

      // The root is taken directly, so no lookup can fail at this step and id is left unchanged.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Nested binding for the loading layout, created before rvPoss and the text views are
      // checked, so a failure here hides any later missing ids.
      LoadingLayoutWithAnimBinding binding_progressBarLayout = LoadingLayoutWithAnimBinding.bind(progressBarLayout);

      id = R.id.rvPoss;
      RecyclerView rvPoss = ViewBindings.findChildViewById(rootView, id);
      if (rvPoss == null) {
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
      View viewPullPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPullPart == null) {
        break missingId;
      }
      // The pull handle is the last lookup; reaching this line means every earlier id was found.
      RoundedPullPartBinding binding_viewPullPart = RoundedPullPartBinding.bind(viewPullPart);

      // The root cast expects a LinearLayoutCompat; any other root type throws ClassCastException
      // before the constructor runs.
      return new BottomModalDialogSyncPosBinding((LinearLayoutCompat) rootView, btnContinue,
          btnRefresh, binding_emptyLayoutWithError, parentBottomSheetLayout,
          binding_progressBarLayout, rvPoss, tvDetails, tvTitle, binding_viewPullPart);
    }
    // Converts the stored id to its package:id/name form; for example, a missing tvTitle produces
    // a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
