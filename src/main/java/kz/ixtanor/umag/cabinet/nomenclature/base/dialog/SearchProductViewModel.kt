/*
 * A search view model that passes the application and saved state to BaseSearchViewModel and
 * supplies a SearchProductModel as its model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.dialog

import android.app.Application
import android.os.Bundle

import kz.ixtanor.umag.cabinet.nomenclature.base.common.dialog.BaseSearchViewModel

class SearchProductViewModel(application: Application, savedState: Bundle?) :
        BaseSearchViewModel<SearchProductModel>(application, savedState) {

    /**
     * Builds a fresh, empty model on every call. Nothing is carried over from savedState here.
     */
    override fun setModel(): SearchProductModel = SearchProductModel()

}
