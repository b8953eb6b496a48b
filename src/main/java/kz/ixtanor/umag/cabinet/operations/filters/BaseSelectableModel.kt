/*
 * Holds a selectable filter's choice in two forms: integer ordinals that preselect the dialog, and
 * names published through a state flow for display. It also mirrors the choice into the shared
 * filters map under two keys the subclass defines. initPrevStockType restores the choice from that
 * map, and setupValues applies a new choice from the dialog.
 */
package kz.ixtanor.umag.cabinet.operations.filters

import kotlinx.coroutines.flow.MutableStateFlow
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel

/** Base model for filter with ability to select multiple Items. */
abstract class BaseSelectableModel : BaseFilterModel() {

  private var _selectedTypesOrdinals: List<Int>? = null

  /**
   * Reads as an empty list until initPrevStockType or setupValues sets the backing field.
   */
  val selectedTypesOrdinals get() = _selectedTypesOrdinals ?: emptyList()

  val selectedNames: MutableStateFlow<List<String>?> = MutableStateFlow(null)

  fun initPrevStockType(filters: HashMap<String, Any>) {
    val names: List<String>?
    if (filters.contains(ordinalKey())) {
      _selectedTypesOrdinals = mapOrdinals(filters)
      names = mapNames(filters)
    } else {
      _selectedTypesOrdinals = emptyList()
      names = emptyList()
    }
    selectedNames.value = names
  }

  open fun mapOrdinals(filters: HashMap<String, Any>): List<Int> {
    return (filters[ordinalKey()] as List<Int>?) ?: emptyList()
  }

  open fun mapNames(filters: HashMap<String, Any>): List<String>? {
    return filters[nameKey()] as List<String>?
  }

  fun setupValues(values: List<FieldCustom>) {
    // An empty choice removes both keys instead of storing empty lists. For example, items with
    // ids 2 and 5 named Draft and Done store [2, 5] and [Draft, Done].
    if (values.isEmpty()) clearFilter()
    else setupFilter(values)
    _selectedTypesOrdinals = values.map { it.customId.toInt() }
    selectedNames.value = values.map { it.customName }
  }

  private fun clearFilter() {
    _selectedTypesOrdinals = emptyList()
    filters.remove(ordinalKey())
    filters.remove(nameKey())
  }

  open fun setupFilter(values: List<FieldCustom>) {
    filters?.put(ordinalKey(), values.map { it.customId })
    filters?.put(nameKey(), values.map { it.customName })
  }

  abstract fun nameKey(): String
  abstract fun ordinalKey(): String
}
