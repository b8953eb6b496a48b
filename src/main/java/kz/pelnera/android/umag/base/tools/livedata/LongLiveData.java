package kz.pelnera.android.umag.base.tools.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A Long live data. Built with singleEvent true it holds no value and hands each value set to
 * its observers once, so an observer attached later (after a rotation) does not get it again.
 */
public class LongLiveData extends MutableLiveData<Long> {

    private final boolean singleEvent;
    private boolean pending;
    private int version;

    public LongLiveData(long value) {
        super(value);
        singleEvent = false;
    }

    public LongLiveData(boolean singleEvent) {
        this.singleEvent = singleEvent;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Long> observer) {
        final int[] seen = {pending ? version - 1 : version};
        super.observe(owner, value -> {
            if (!singleEvent || seen[0] != version) {
                seen[0] = version;
                pending = false;
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(Long value) {
        pending = true;
        version++;
        super.setValue(value);
    }

    public interface LongObserver extends Observer<Long> {
    }
}
