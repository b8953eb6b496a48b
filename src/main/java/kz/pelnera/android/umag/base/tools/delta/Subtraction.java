/*
 * Gives finalValue less initialValue for one value type, as DeltaCounter needs.
 */
package kz.pelnera.android.umag.base.tools.delta;

public interface Subtraction<T> {
    T subtract(T finalValue, T initialValue);
}
