/*
 * Runs a countdown on the main looper by reposting one Runnable. Each run measures the time left
 * against a deadline. start sets that deadline; pause stores the remaining time and drops the
 * pending run; resume sets a new deadline from the stored time. All state changes pass through the
 * synchronized methods.
 */
package kz.pelnera.android.umag.utils.time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed: onTick comes every interval
 * with the time left, onFinish when none is left. start() always begins the full time again.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The deadline is on the elapsedRealtime clock, so changing the wall clock does not shift it.
     */
    private long stopTimeInFuture;
    private long millisLeft;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // This is recomputed on each run, so late delivery shortens the wait rather than
            // adding to it.
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                millisLeft = 0;
                onFinish();
            } else {
                onTick(left);
                // Capping the delay at the time left makes the last run land on the deadline. For
                // example, with a 1000 ms interval and 300 ms left, the next run comes after 300
                // ms, finds nothing left and calls onFinish.
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownTimer start() {
        // Removing the pending run first keeps a repeated start from running two tick chains.
        handler.removeCallbacks(tick);
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        handler.removeCallbacks(tick);
        // Clearing paused makes a later resume do nothing.
        paused = false;
    }

    public final synchronized void pause() {
        if (paused) return;
        handler.removeCallbacks(tick);
        // For example, pausing 4200 ms before the deadline stores 4200, and resume then sets a
        // fresh deadline that far ahead.
        millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        paused = true;
    }

    public final synchronized void resume() {
        if (!paused) return;
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        handler.post(tick);
    }

    public boolean isPaused() {
        return paused;
    }
}
