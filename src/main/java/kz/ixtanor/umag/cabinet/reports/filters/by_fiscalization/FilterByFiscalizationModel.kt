/*
 * Holds the selected fiscalization type and its display name, and keeps the shared filter map in
 * step: a selection stores the type under "fisk_type" and its isOfd flag under "isOfd".
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization

import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel

class FilterByFiscalizationModel : BaseFilterModel() {

    val fiscType = MutableLiveData(FiscFilterType.ALL)
    val fiscName = MutableLiveData("")

    fun initFilters(filters: HashMap<String, Any>) {
        this.filters = filters
        if (filters.containsKey("fisk_type")) {
            // Expects a FiscFilterType under this key; a missing key falls back to ALL.
            fiscType.value = filters["fisk_type"] as FiscFilterType
        } else {
            fiscType.value = FiscFilterType.ALL
        }
    }

    fun setupSelectedType(field: FieldCustom?) {
        fiscType.value = FiscFilterType.toFiscType(field)
        filters["fisk_type"] = fiscType.value
        filters["isOfd"] = fiscType.value!!.isOfd
    }
}
