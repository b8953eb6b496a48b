/*
 * Describes an item by filter keys, a name and a nullable FilterBaseApi filter.
 */
package kz.pelnera.android.umag.pojos

import kz.pelnera.android.umag.filters.FilterBaseApi

interface ItemFilterable {
    val filter: FilterBaseApi?
    val filterKeys: List<String>
    val filterName: String

}
