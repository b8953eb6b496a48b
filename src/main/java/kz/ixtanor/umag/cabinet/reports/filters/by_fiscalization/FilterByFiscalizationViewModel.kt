/*
 * Supplies the base filter view model with a FilterByFiscalizationModel and, on construction,
 * loads the passed filter map into it so a previously chosen type is restored.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization

import android.app.Application
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi

class FilterByFiscalizationViewModel(
    application: Application, filters: HashMap<String, Any>
) : BaseFilterViewModel<FilterByFiscalizationModel>(application, filters) {

    init {
        model.initFilters(filters)
    }

    override fun getModelInstance(): FilterByFiscalizationModel = FilterByFiscalizationModel()

    override fun getModel(): FilterModelApi = model
}
