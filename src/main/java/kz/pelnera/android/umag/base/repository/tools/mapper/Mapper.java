/*
 * Single-method conversion from an input type to an output type, usable as a lambda.
 */
package kz.pelnera.android.umag.base.repository.tools.mapper;

public interface Mapper<I, O> {

    O map(I input);
}
