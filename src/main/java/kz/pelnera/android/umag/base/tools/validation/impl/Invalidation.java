/*
 * Check function behind AbstractValPoint; returning true means the value passes.
 */
package kz.pelnera.android.umag.base.tools.validation.impl;

public interface Invalidation<T> {
    boolean isValid(T value);
}
