/*
 * Single-method test of one value, usable as a lambda predicate.
 */
package kz.pelnera.android.umag.base.repository.tools.filter;

public interface FilterFunction<T> {

    boolean predicate(T t);
}
