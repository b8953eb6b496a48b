package kz.pelnera.android.umag.base.tools.delta;

import java.io.Serializable;

/**
 * Keeps the value an item had when it was taken, and gives how far a later value moved from it.
 */
public abstract class DeltaCounter<T> implements Serializable {

    private final T initialValue;

    protected DeltaCounter(T initialValue) {
        this.initialValue = initialValue;
    }

    /**
     * finalValue less the initial value.
     */
    public T getDelta(T finalValue) {
        return subtraction().subtract(finalValue, initialValue);
    }

    protected abstract Subtraction<T> subtraction();
}
