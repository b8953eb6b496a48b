package kz.pelnera.android.umag.base.tools.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The value of a two-way bound input, with a tracker of the input's focus that the binding
 * adapters keep up to date.
 */
public class TwoWayBindingLiveData<T> extends MutableLiveData<T> {

    private final BooleanLiveData focusTracker;

    public TwoWayBindingLiveData() {
        this(false);
    }

    public TwoWayBindingLiveData(boolean hasFocus) {
        focusTracker = new BooleanLiveData(hasFocus);
    }

    /** Starts the input with the value it holds until the user changes it. */
    public void setDefaultValue(T value) {
        setValue(value);
    }

    public boolean isEmpty() {
        return getValue() == null || String.valueOf(getValue()).isEmpty();
    }

    public BooleanLiveData getFocusTracker() {
        return focusTracker;
    }
}
