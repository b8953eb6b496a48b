/*
 * Contract for mapping a value to an output using two extra parameters.
 */
package kz.pelnera.android.umag.base.repository.tools.mapper

interface MapperMultiUI<I,F,S,O> {
    fun mapWithParam(value: I,first: F, second: S): O
}
