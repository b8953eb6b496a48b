/*
 * Declares the filter top bar state a view model exposes: the chips and title text as mutable
 * flows, the clicked chip, the sort type, a set of disallowed filter keys and a drop signal. It
 * also declares methods that build titles and that apply or clear filters from a map of values.
 */
package kz.pelnera.android.umag.utils.delegates.filters

import kotlinx.coroutines.flow.MutableStateFlow

import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterFabric
import kz.pelnera.android.umag.pojos.ItemFilterable

interface TopBarFilterableViewModel {
    val topBarFilters: MutableStateFlow<List<ItemFilterable>>
    var clickedFilter: ItemFilterable?
    val filterTitles: MutableStateFlow<String>
    var sortType: String
    var filterKeysAreNotAllowed: Set<String>
    val filtersDropFlow: MutableStateFlow<Boolean>
    fun setupFilterTitles(filterInstances: Array<FilterBaseApi>, convert: (Int) -> String)
    fun applyTopBarFilters(
        filters: HashMap<String, Any>?,
        filterable: (String) -> FilterBaseApi?
    )

    fun dropTopBarFilters(
        filters: HashMap<String, Any>?,
        loadByFilters: () -> Unit,
        dropAllFilters: () -> Unit
    )

    /**
     * Resolves filters through a FilterFabric instead of a lookup lambda.
     */
    fun applyTopBarFilters(filters: HashMap<String, Any>?, filterFabric: FilterFabric)
}
