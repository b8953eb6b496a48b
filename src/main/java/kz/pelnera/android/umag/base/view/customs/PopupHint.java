package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import kz.pelnera.android.umag.R;

/**
 * Popup window showing an informational message; tapping the popup dismisses it.
 */
public class PopupHint {
    private final View contentView;
    private final TextView messageView;
    private final PopupWindow popupWindow;

    public PopupHint(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup, null);
        messageView = contentView.findViewById(R.id.message);
        // The popup is focusable and accepts outside touches, so a tap outside dismisses it. A tap
        // on the content also dismisses it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        contentView.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Sets message from a string resource.
     *
     * @param messageId - message id.
     */
    public void setMessage(int messageId) {
        messageView.setText(messageId);
    }

    /**
     * Sets message attached.
     *
     * @param message - message string.
     */
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    /**
     * Shows popup down of given component.
     *
     * @param view - view to display hint.
     */
    public void showAsDropDown(View view) {
        popupWindow.showAsDropDown(view);
    }

    /**
     * Shows popup above given component.
     *
     * @param view - view to display hint.
     */
    public void show(View view) {
        showOnTop(view);
    }

    /**
     * Shows popup above given component.
     *
     * @param view - view to display hint.
     */
    public void showOnTop(View view) {
        PopupWindowCompat.showAsDropDown(popupWindow, view, 0, calculateYOffset(view), Gravity.TOP);
    }

    /**
     * Calculates the Y offset of the view.
     *
     * @param view - view to calculate Y offset of it.
     * @return Y offset.
     */
    private int calculateYOffset(View view) {
        // Zero specs are UNSPECIFIED, giving the content's natural height even before it is shown.
        contentView.measure(0, 0);
        // For a view height of 40 and content height of 60, the offset is -120. The popup then
        // ends 20 px above the anchor, half the view height.
        return -((int) (view.getHeight() * 1.5) + contentView.getMeasuredHeight());
    }
}
