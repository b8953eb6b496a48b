/*
 * Bottom sheet dialog base that opens fully expanded and closes instead of resting collapsed. It
 * removes itself when the shared token status reports UNAUTHORIZED. Like the plain dialog base,
 * dismiss first clears focus from any focused view and closes 200 ms later through a handler
 * created in onViewCreated. Saving instance state cancels a dismiss that is still pending.
 */
package kz.pelnera.android.umag.base.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.rest.tools.TokenStatus;
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData;

public class BottomGravityDialogFragment extends BottomSheetDialogFragment {

    // Delayed dismiss
    private static final int DISMISS_DELAY = 200;
    private Handler delayDismissHandler;
    private Runnable delayDismissRunnable;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is bound to the fragment's lifecycle, so it stops delivering once the
        // fragment is destroyed.
        TokenStatusLiveData.get().observe(this, status -> {
            if (status == TokenStatus.UNAUTHORIZED) {
                onUserUnauthorized();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet view exists only once the dialog is shown, so its behavior is configured from
        // the show listener.
        dialog.setOnShowListener(this::onShow);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize delayed dismiss components
        delayDismissHandler = new Handler();
        // Uses super.dismiss so the delayed run does not repeat the focus check and loop.
        delayDismissRunnable = () -> super.dismiss();
    }

    protected void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;

        // design_bottom_sheet is the Material container that holds the sheet content; if it is not
        // found, the defaults are left as they are.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return;

        BottomSheetBehavior<FrameLayout> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at peek
        // height.
        sheetBehavior.setSkipCollapsed(true);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden sheet closes the fragment; a collapsed one is pushed on to hidden,
                // which then comes back here and dismisses.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Any focused view triggers the delayed path, not only text fields.
        if (hasFocusedEditText()) {
            dismissWithWithClearFocus();
        } else {
            super.dismiss();
        }
    }

    private boolean hasFocusedEditText() {
        View rootView = getView();
        if (rootView == null) return false;

        View focusedView = rootView.findFocus();
        return focusedView != null;
    }

    private void dismissWithWithClearFocus() {
        View rootView = getView();
        if (rootView == null) {
            super.dismiss();
            return;
        }

        View focusedView = rootView.findFocus();
        if (focusedView == null) {
            super.dismiss();
            return;
        }

        // Replaces the view's existing focus listener; the hasCallbacks check stops a second
        // dismiss from being queued if focus is lost again.
        focusedView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !delayDismissHandler.hasCallbacks(delayDismissRunnable)) {
                delayDismissHandler.postDelayed(delayDismissRunnable, DISMISS_DELAY);
            }
        });

        // Clearing focus fires the listener above, which schedules the real dismiss.
        focusedView.clearFocus();
    }

    @Override
    public void onSaveInstanceState(@NonNull @org.jetbrains.annotations.NotNull Bundle outState) {
        // A dismiss that runs after state is saved would commit a fragment transaction, which
        // FragmentManager rejects with IllegalStateException; cancelling it here avoids that.
        delayDismissHandler.removeCallbacks(delayDismissRunnable);
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclasses can override this to react to an UNAUTHORIZED status in another way.
     */
    protected void onUserUnauthorized() {
        // Removes the fragment through the manager that holds it; the commit runs asynchronously.
        getParentFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
    }

}
