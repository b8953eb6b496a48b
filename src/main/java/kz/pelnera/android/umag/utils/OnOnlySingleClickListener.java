/*
 * Click listener that forwards a click to OnSingleCallback only when more than 500 ms have passed
 * since the last forwarded click.
 */
package kz.pelnera.android.umag.utils;

import android.os.SystemClock;
import android.view.View;

import kz.pelnera.android.umag.OnSingleCallback;

public class OnOnlySingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime = 0;

    private OnSingleCallback callback;

    public OnOnlySingleClickListener(OnSingleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime does not jump with wall-clock changes. Example: a click accepted at 1000
        // makes a click at 1400 be dropped and one at 1501 be forwarded; dropped clicks do not
        // restart the window.
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickTime - lastClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL) return;

        lastClickTime = currentClickTime;

        callback.onSingleClick(v);

    }
}
