package kz.pelnera.android.umag.base.tools.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Observers get a value set here only once no newer value came within the delay, so fast input
 * (typing, a keyboard-wedge scanner) arrives as one value. dispatchValue skips the wait.
 */
public class DebounceLiveData<T> extends MutableLiveData<T> {

    private static final long DEFAULT_DELAY_MILLIS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dispatch = () -> super.setValue(getUndispatchedValue());
    private long delayMillis = DEFAULT_DELAY_MILLIS;
    private T undispatchedValue;

    public DebounceLiveData() {
    }

    public DebounceLiveData(T value) {
        super(value);
        undispatchedValue = value;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void setValue(T value) {
        undispatchedValue = value;
        handler.removeCallbacks(dispatch);
        handler.postDelayed(dispatch, delayMillis);
    }

    public void dispatchValue(T value) {
        handler.removeCallbacks(dispatch);
        undispatchedValue = value;
        super.setValue(value);
    }

    /**
     * The last value set, dispatched or still waiting.
     */
    public T getUndispatchedValue() {
        return undispatchedValue;
    }
}
