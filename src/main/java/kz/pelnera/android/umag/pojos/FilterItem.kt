/*
 * Plain data implementation of ItemFilterable that carries filter keys, a name, and a filter that
 * may be null.
 */
package kz.pelnera.android.umag.pojos

import kz.pelnera.android.umag.filters.FilterBaseApi

data class FilterItem(
        override val filterKeys: List<String>,
        override val filterName: String,
        override val filter: FilterBaseApi?) : ItemFilterable
