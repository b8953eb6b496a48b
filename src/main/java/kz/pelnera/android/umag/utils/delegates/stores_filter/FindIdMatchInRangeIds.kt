/*
 * Checks an id against a list of text entries, where each entry is a single number or a
 * dash-separated range. Range parsing and membership are delegated to the supplied
 * ElementComparable.
 */
package kz.pelnera.android.umag.utils.delegates.stores_filter

import kz.pelnera.android.umag.extensions.isOnlyDigits

class FindIdMatchInRangeIds(
    elementComparable: ElementComparable<Long> = FindElementInLongRange()
) : ListComparable<String, Long>, ElementComparable<Long> by elementComparable {

    private val delimiter = "-"

    override fun hasMatch(list: List<String>, element: Long): Boolean {

        if (list.isEmpty()) return false

        // Returns on the first entry that matches; an entry that is neither digits nor a valid
        // range makes toLong throw NumberFormatException.
        for (id in list) {
            if (isIdInRange(id, element))
                return true
        }
        return false
    }

    private fun isIdInRange(ids: String, id: Long): Boolean {
        return if (ids.isOnlyDigits())
            id == ids.toLong()
        else
            containsInRange(toRange(ids, delimiter), id)
    }
}
