/*
 * Parses text such as start, delimiter, end into an ascending LongRange and tests whether a Long
 * lies in it.
 */
package kz.pelnera.android.umag.utils.delegates.stores_filter

import kotlin.ranges.LongRange

class FindElementInLongRange : ElementComparable.Base<Long>() {

    override fun containsInRange(range: Iterable<Long>, element: Long) = range.contains(element)

    override fun toRange(textRange: String, delimiter: String): LongRange {
        val left = textRange.substringBefore(delimiter).toLong()
        val right = textRange.substringAfter(delimiter).toLong()
        val range = LongRange(left, right)
        // A range whose start exceeds its end is empty, so "10-3" first builds 10..3, counts as
        // reversed, and is returned as 3..10.
        return if (isRangeReversed(range))
            LongRange(right, left)
        else
            range
    }

}
