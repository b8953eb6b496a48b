/*
 * Validation point that stores a message and hands each check to its Invalidation, returning that
 * result unchanged.
 */
package kz.pelnera.android.umag.base.tools.validation.impl;

import kz.pelnera.android.umag.base.tools.validation.frame.ValPoint;

public abstract class AbstractValPoint<T> implements ValPoint<T> {
    private final String message;
    private final Invalidation<T> invalidation;

    public AbstractValPoint(String message, Invalidation<T> invalidation) {
        this.message = message;
        this.invalidation = invalidation;
    }

    @Override
    public boolean isValid(T value) {
        // A null invalidation given to the constructor makes this throw NullPointerException.
        return invalidation.isValid(value);
    }
}
