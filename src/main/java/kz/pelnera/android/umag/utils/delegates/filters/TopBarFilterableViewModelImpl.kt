/*
 * Turns a map of active filter values into removable top bar chips and publishes them, along with
 * a joined title string and a drop signal, through state flows. Both applyTopBarFilters overloads
 * skip the keys in filterKeysAreNotAllowed and pass each remaining entry to filterableItem, which
 * returns null for keys it does not list. dropTopBarFilters reads clickedFilter, which the caller
 * sets beforehand. If a chip is chosen, it strips that chip's keys from the same map and reloads;
 * otherwise it clears every chip. setupFilterTitles works on its own, apart from the chip list.
 */
package kz.pelnera.android.umag.utils.delegates.filters

import kotlinx.coroutines.flow.MutableStateFlow
import kz.pelnera.android.umag.extensions.capitalizeFirstChar
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterFabric
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.pojos.FilterItem
import kz.pelnera.android.umag.pojos.ItemFilterable
import kz.pelnera.android.umag.utils.time.DateFormats

class TopBarFilterableViewModelImpl: TopBarFilterableViewModel {
    /**
     * Set before calling dropTopBarFilters to remove one chip; it is reset to null after that
     * single removal.
     */
    override var clickedFilter: ItemFilterable? = null
    override val topBarFilters = MutableStateFlow(listOf<ItemFilterable>())
    override val filterTitles = MutableStateFlow("")
    override val filtersDropFlow = MutableStateFlow(false)
    /**
     * Keys listed here never become chips, matched by exact string equality; being a var, the set
     * can be replaced.
     */
    override var filterKeysAreNotAllowed = setOf("dateRange", "userType", "from", "to")
    override var sortType: String = "asc"

    override fun applyTopBarFilters(
        filters: HashMap<String, Any>?,
        filterable: (key: String) -> FilterBaseApi?
    ) {
        // A null map yields an empty chip list. Example: {"note":"x","from":1,"barcode":"5"} drops
        // "from" here, "barcode" maps to null, and one chip named "x" remains.
        val topBarActiveFilters = filters
            ?.filterKeys { filterKey -> !filterKeysAreNotAllowed.any { it == filterKey } }
            ?.mapNotNull { entry ->
                val value = entry.value
                val key = entry.key
                filterableItem(key, value, filters, filterable)
            }

        this.topBarFilters.value = topBarActiveFilters ?: listOf()
    }

    override fun applyTopBarFilters(
        filters: HashMap<String, Any>?,
        filterFabric: FilterFabric
    ) {
        val topBarActiveFilters = filters
            ?.filterKeys { filterKey -> !filterKeysAreNotAllowed.any { it == filterKey } }
            ?.mapNotNull { entry ->
                val value = entry.value
                val key = entry.key
                // Same as the other overload, with the fabric's filterByKey used as the lookup.
                return@mapNotNull filterableItem(key, value, filters, filterFabric::filterByKey)
            }

        this.topBarFilters.value = topBarActiveFilters ?: listOf()
    }

    override fun dropTopBarFilters(
        filters: HashMap<String, Any>?,
        loadByFilters: () -> Unit,
        dropAllFilters: () -> Unit
    ) {
        // List minus removes the first chip equal to the clicked one. Its keys, companion keys
        // included, are removed from the caller's map in place, so loadByFilters sees the reduced
        // map.
        clickedFilter?.let { filterItem ->
            topBarFilters.value = topBarFilters.value - filterItem

            filterItem.filterKeys?.forEach { filterKey -> filters?.remove(filterKey) ?: Unit }
            clickedFilter = null
            loadByFilters()
        } ?: run {
            // With no chip chosen, the map is left untouched here, and clearing it is up to
            // dropAllFilters.
            topBarFilters.value = listOf()
            dropAllFilters()
        }

        // Set after either branch. MutableStateFlow skips equal values, so a later true emits
        // again only if something resets it to false first.
        filtersDropFlow.value = true
    }

    // Builds the top bar item for a filter key, together with the related keys removed along with it
    private fun filterableItem(
        key: String,
        value: Any?,
        filters: HashMap<String, Any>,
        filterable: (key: String) -> FilterBaseApi?
    ) = when (key) {
        "note" -> {
            FilterItem(
                filterKeys = listOf(key),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "userId" -> {
            FilterItem(
                filterKeys = listOf(key, "barcode"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "fromTime" -> {
            // Requires both fromTime and toTime to be Long values, since the casts throw
            // otherwise. The toTime entry itself maps to null, so a date range yields one chip
            // titled like "dd MMM - dd MMM".
            val title = DateFormats.withFormat("dd MMM").format(value as Long) +
                    " - " + DateFormats.withFormat("dd MMM").format(filters["toTime"] as Long)

            // When the lookup finds nothing, a new FilterByDateViewImpl is used so the date chip
            // still has a filter.
            FilterItem(
                filterKeys = listOf(key, "toTime"),
                filterName = title,
                filter = filterable(key) ?: FilterByDateViewImpl()
            )
        }
        "dateFrom" -> {
            // The chip name comes from activePeriodTypeName, or is empty when that key is absent.
            // A non-String value there makes the cast throw.
            FilterItem(
                filterKeys = listOf(key, "inactivePeriodType", "activePeriodTypeName"),
                filterName = (filters["activePeriodTypeName"] ?: "") as String,
                filter = filterable(key)
            )
        }
        "stock_status_name" -> {
            FilterItem(
                filterKeys = listOf(key, "stock_status"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "STATUS_NAME" -> {
            FilterItem(
                filterKeys = listOf(key, "STATUS_ID", "STATUSES"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "MOVEMENT_STATUS_NAME" -> {
            FilterItem(
                filterKeys = listOf(key, "MOVEMENT_STATUS_ID", "MOVEMENT_STATUSES"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "statuses_names" -> {
            FilterItem(
                filterKeys = listOf(key, "statuses"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "customFieldItemNames" -> {
            FilterItem(
                filterKeys = listOf(key, "customFieldItemIds"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "payment_type_name" -> {
            FilterItem(
                filterKeys = listOf(key, "paymentType"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "includeZeros" -> {
            // As with dateFrom, the name comes from a companion key, so includeZerosName must hold
            // a String or be absent.
            FilterItem(
                filterKeys = listOf(key, "includeZerosName"),
                filterName = (filters["includeZerosName"] ?: "") as String,
                filter = filterable(key)
            )
        }
        "PRODUCT_TYPE_NAME" -> {
            FilterItem(
                filterKeys = listOf(key, "PRODUCT_TYPE_ORDINAL"),
                filterName = unpackFormArray(value.toString()),
                filter = filterable(key)
            )
        }
        "product.categoryName" -> {
            FilterItem(
                filterKeys = listOf(key, "product.categoryId"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "product.subCategoryName" -> {
            FilterItem(
                filterKeys = listOf(key, "subCategoryId"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "product_name" -> {
            FilterItem(
                filterKeys = listOf(key, "barcode"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "supplierIdWithName" -> {
            FilterItem(
                filterKeys = listOf(key, "supplierId"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "supply_status_name" -> {
            FilterItem(
                filterKeys = listOf(key, "isProvided"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        "customerIdWithName" -> {
            FilterItem(
                filterKeys = listOf(key, "customerId"),
                filterName = value.toString(),
                filter = filterable(key)
            )
        }
        else -> {
            null
        }
    }

    /**
     * Strips at most one leading "[" and one trailing "]", turning a list's toString such as "[A,
     * B]" into "A, B".
     */
    private fun unpackFormArray(text: String) =
        text.removePrefix("[").removeSuffix("]")

    override fun setupFilterTitles(
        filterInstances: Array<FilterBaseApi>,
        convert: (title: Int) -> String
    ) {
        // Instances whose converted title is empty are skipped, and convert runs twice for each
        // kept one. The rest are lowercased, joined with ", ", and only the first character is
        // capitalized, so "Date" and "Status" become "Date, status".
        filterTitles.value = filterInstances
            .filter { convert(it.filterTitle()).isNotEmpty() }
            .joinToString {
                convert(it.filterTitle()).lowercase()
            }.capitalizeFirstChar()
    }

}
