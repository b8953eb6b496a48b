package kz.pelnera.android.umag.base.tools.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A Boolean live data that never holds null: it starts as false unless given a value.
 */
public class BooleanLiveData extends MutableLiveData<Boolean> {

    public BooleanLiveData() {
        this(false);
    }

    public BooleanLiveData(boolean value) {
        super(value);
    }

    public void setOpposite() {
        setValue(!getValue());
    }

    public interface BoolObserver extends Observer<Boolean> {
    }
}
