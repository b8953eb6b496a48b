/*
 * Generic contract asking whether any item in a list matches an element.
 */
package kz.pelnera.android.umag.utils.delegates.stores_filter

interface ListComparable<I, O> {
    fun hasMatch(list: List<I>, element: O): Boolean
}
