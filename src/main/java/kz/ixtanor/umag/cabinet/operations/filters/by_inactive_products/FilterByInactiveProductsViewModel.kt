/*
 * Restores a saved period into the model when created and applies button presses, keeping the
 * model's LiveData and its filters map in step.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products

import android.app.Application
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi

class FilterByInactiveProductsViewModel(
    application: Application,
    filters: HashMap<String, Any>
) : BaseFilterViewModel<FilterByInactiveProductsModel>(application, filters) {

    init {
        model.initPrevPeriod(filters)
    }

    override fun getModelInstance(): FilterByInactiveProductsModel {
        return FilterByInactiveProductsModel()
    }

    override fun getModel(): FilterModelApi {
        return model as FilterModelApi
    }

    fun setPeriod(type: InactivePeriodType, string: (Int) -> String) {
        // Pressing the active period again toggles it off: YEAR then YEAR first stores YEAR, then
        // removes both keys and sets NONE.
        if (model.inactivePeriod.value == type) {
            setupFilters(InactivePeriodType.NONE, string)
            model.inactivePeriod.value = InactivePeriodType.NONE
            return
        }
        // The map is updated before the LiveData, so observers notified by the assignment see
        // filters that already match the choice.
        setupFilters(type, string)
        model.inactivePeriod.value = type
    }

    private fun setupFilters(type: InactivePeriodType?, string: (Int) -> String) {
        // null and NONE remove both keys; any other type stores the enum and its resolved title.
        if (type == null || type.none()) {
            model.filters.remove("inactivePeriodType")
            model.filters.remove("activePeriodTypeName")
            return
        }
        model.filters["inactivePeriodType"] = type
        model.filters["activePeriodTypeName"] = string(type.titleRes)
    }
}
