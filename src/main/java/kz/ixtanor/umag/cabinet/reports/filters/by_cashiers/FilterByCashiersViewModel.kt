/*
 * Creates the cashier filter model and loads the incoming filters map into it as soon as the view
 * model is built. getModel exposes the model through FilterModelApi.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_cashiers

import android.app.Application
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi

class FilterByCashiersViewModel(
        application: Application, filters: HashMap<String, Any>
) : BaseFilterViewModel<FilterByCashiersModel>(application, filters) {

    init {
        model.initFilters(filters)
    }

    override fun getModel() = model as FilterModelApi

    override fun getModelInstance() = FilterByCashiersModel()
}
