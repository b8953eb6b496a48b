/*
 * Single rule that Val.performValidation checks the value against, returning true when the value
 * is valid.
 */
package kz.pelnera.android.umag.base.tools.validation.frame;

public interface ValPoint<T> {
    boolean isValid(T value);
}
