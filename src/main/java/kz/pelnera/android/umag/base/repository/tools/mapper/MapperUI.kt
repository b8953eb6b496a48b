/*
 * Contract for mapping a value to an output using one extra parameter.
 */
package kz.pelnera.android.umag.base.repository.tools.mapper

interface MapperUI<I,F,O> {
    fun mapWithParam(value: I,param: F): O
}
