/*
 * Base dialog fragment that removes the title bar, sets a pan-and-show-keyboard soft input mode on
 * its window, makes any view with id loader swallow clicks, and holds back dismissal while a view
 * has focus. When dismiss finds a focused view under the fragment's root, it clears that focus and
 * lets a focus listener post the real dismiss 200 ms later. The handler and runnable for that
 * delayed path are created in onViewCreated, and onDestroyView cancels any dismiss still pending.
 */
package kz.pelnera.android.umag.base.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;

import kz.pelnera.android.umag.R;

public class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Pans the window instead of resizing it, and asks for the keyboard to be shown when the
     * dialog window takes focus.
     */
    private static final int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;

    // Delayed dismiss
    private static final int DISMISS_DELAY = 200;
    private Handler delayDismissHandler;
    private Runnable delayDismissRunnable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        var dialog = super.onCreateDialog(savedInstanceState);
        return setDialogProperties(dialog);
    }

    /**
     * Subclasses can override this to change the window setup; a dialog without a window is
     * returned untouched.
     */
    protected Dialog setDialogProperties(Dialog dialog) {
        var window = dialog.getWindow();
        if (window != null) {
            setDialogWindowProperties(window);
        }
        return dialog;
    }

    protected void setDialogWindowProperties(Window window) {
        // Window features must be requested before the dialog gets content, and this runs from
        // onCreateDialog before any content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(softInputMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // set listener to catch touch events to prevent touch propagation
        // to views which should be faded but they are still clickable
        findLoadBackgroundAndSetNumb(view);
        // Initialize delayed dismiss components
        delayDismissHandler = new Handler();
        // Calls super.dismiss so the delayed run skips the focus check in the overridden dismiss
        // and cannot loop back into it.
        delayDismissRunnable = () -> super.dismiss();
    }

    private void findLoadBackgroundAndSetNumb(View view) {
        var loadBackground = view.findViewById(R.id.loader);
        if (loadBackground == null) return;
        // An empty listener still consumes clicks, so touches on the loader do not reach clickable
        // views behind it.
        loadBackground.setOnClickListener(v -> {
        });
    }

    public final AppCompatActivity getAppCompatActivity() {
        // Returns null when the fragment is not attached; a host that is not an AppCompatActivity
        // fails with ClassCastException.
        return (AppCompatActivity) getActivity();
    }

    @Override
    public void dismiss() {
        if (hasFocusedEditText()) {
            dismissWithWithClearFocus();
        } else {
            super.dismiss();
        }
    }

    /**
     * Any focused view under the root counts, not only text fields.
     */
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

        // Replaces any focus listener already set on that view; the hasCallbacks check keeps
        // repeated focus losses from queueing more than one dismiss.
        focusedView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !delayDismissHandler.hasCallbacks(delayDismissRunnable)) {
                delayDismissHandler.postDelayed(delayDismissRunnable, DISMISS_DELAY);
            }
        });

        // Losing focus fires the listener above with hasFocus false, so the dialog closes 200 ms
        // after this call.
        focusedView.clearFocus();
    }

    @Override
    public void onDestroyView() {
        // Drops a queued dismiss so it does not run after the view is gone.
        delayDismissHandler.removeCallbacks(delayDismissRunnable);
        super.onDestroyView();
    }
}
