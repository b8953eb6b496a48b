/*
 * Binds FilterByDocStatusModel to the shared filter view model. It exposes that model through
 * FilterModelApi via a cast, which fails at runtime if the model does not implement that
 * interface.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_document_status_v2

import android.app.Application

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi

class FilterByDocStatusViewModel(
    application: Application,
    filters: HashMap<String, Any>
) : BaseFilterViewModel<FilterByDocStatusModel>(application, filters) {

    override fun getModelInstance(): FilterByDocStatusModel = FilterByDocStatusModel()

    override fun getModel(): FilterModelApi {
        return model as FilterModelApi
    }
}
