package kz.pelnera.android.umag.base.tools.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A Boolean live data that never holds null: it starts as false unless given a value. It knows
 * whether it still holds that first value, which an observer added later is first called with.
 */
public class BooleanLiveData extends MutableLiveData<Boolean> {
    private boolean initialValue = true;

    public BooleanLiveData() {
        this(false);
    }

    public BooleanLiveData(boolean value) {
        super(value);
    }

    @Override
    public void setValue(Boolean value) {
        initialValue = false;
        super.setValue(value);
    }

    public boolean isInitialValue() {
        return initialValue;
    }

    public void setOpposite() {
        setValue(!getValue());
    }

    public interface BoolObserver extends Observer<Boolean> {
    }
}
