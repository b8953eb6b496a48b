package kz.pelnera.android.umag.base.tools.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * An Integer live data that starts as 0 unless given a value.
 */
public class IntLiveData extends MutableLiveData<Integer> {

    public IntLiveData() {
        this(0);
    }

    public IntLiveData(int value) {
        super(value);
    }

    public interface IntObserver extends Observer<Integer> {
    }
}
