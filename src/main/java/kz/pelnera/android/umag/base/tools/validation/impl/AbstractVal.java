/*
 * Val base that fixes the point type to AbstractValPoint; subclasses supply getValue and notValid,
 * and getValPoints returns null here unless overridden.
 */
package kz.pelnera.android.umag.base.tools.validation.impl;

import java.util.List;

import kz.pelnera.android.umag.base.tools.validation.frame.Val;

public abstract class AbstractVal<T> implements Val<T, AbstractValPoint<T>> {
    @Override
    public List<AbstractValPoint<T>> getValPoints() {
        return null;
    }
}
