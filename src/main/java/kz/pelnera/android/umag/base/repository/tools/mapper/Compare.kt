/*
 * Contract for checking whether two values of different types match.
 */
package kz.pelnera.android.umag.base.repository.tools.mapper

interface Compare<T, P> {
    fun compare(first: T, second: P): Boolean
}
