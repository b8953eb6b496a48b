/*
 * Keeps the document status selection in two forms. The InventoryStatus constant names go under
 * "statuses" in the shared filters, and the display labels go under "statuses_names" and into a
 * state flow the UI watches. initPrevSelection restores or seeds this state from incoming filters,
 * and setupValues applies a new pick from the dialog.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_document_status_v2

import kotlinx.coroutines.flow.MutableStateFlow

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus

class FilterByDocStatusModel : BaseFilterModel() {

    private var _selectedStatusesOrdinals: List<String>? = null
    val selectedStatusesOrdinals: List<String> get() = _selectedStatusesOrdinals ?: emptyList()
    val selectedStatuses = MutableStateFlow<List<String>?>(null)

    fun initPrevSelection(filters: HashMap<String, Any>, string: (Int) -> String) {
        var prevSelectedStatuses: List<String>? = null
        // When "statuses" is absent, the defaults are written into the map and shown, but the
        // backing selection stays empty, so the dialog opens with nothing ticked.
        if (!filters.containsKey("statuses")) {
            _selectedStatusesOrdinals = emptyList()
            filters["statuses"] = InventoryStatus.defaultListOfNames()
            prevSelectedStatuses = InventoryStatus.defaultListOfStatuses(string)
            filters["statuses_names"] = prevSelectedStatuses
        } else {
            // A "statuses" key holding null gives an empty selection instead of failing.
            _selectedStatusesOrdinals = filters["statuses"] as List<String>? ?: emptyList()
            prevSelectedStatuses = filters["statuses_names"] as List<String>?
        }
        selectedStatuses.value = prevSelectedStatuses
    }

    fun setupValues(values: List<Pair<Long, String>>) {
        if (values.isEmpty()) {
            clearFilter()
        } else {
            setupFilter(values)
        }
        // This runs after either branch, so an empty pick emits an empty list, which the screen
        // shows as the "all" label.
        selectedStatuses.value = values.map { it.second }
    }

    private fun clearFilter() {
        _selectedStatusesOrdinals = emptyList()
        filters.remove("statuses")
        filters.remove("statuses_names")
    }

    private fun setupFilter(values: List<Pair<Long, String>>) {
        // Pairs whose first value matches no InventoryStatus ordinal are dropped from the names,
        // yet their labels are still stored under "statuses_names".
        _selectedStatusesOrdinals = values.map { item ->
            InventoryStatus.values().find { it.ordinal == item.first.toInt() }?.name
        }.mapNotNull { it }

        filters?.put("statuses", _selectedStatusesOrdinals)
        filters?.put("statuses_names", values.map { it.second })
    }
}
