/*
 * Sets the contract for parsing a delimited text range and testing membership in it, with a shared
 * default that treats an empty LongRange as one written backwards.
 */
package kz.pelnera.android.umag.utils.delegates.stores_filter

import kotlin.ranges.LongRange

interface ElementComparable<T> {

    fun containsInRange(range: Iterable<T>, element: T): Boolean

    fun toRange(textRange: String, delimiter: String): Iterable<T>

    fun isRangeReversed(range: LongRange): Boolean


    abstract class Base<T> : ElementComparable<T> {
        override fun isRangeReversed(range: LongRange): Boolean {
            return range.isEmpty()
        }

    }


}
