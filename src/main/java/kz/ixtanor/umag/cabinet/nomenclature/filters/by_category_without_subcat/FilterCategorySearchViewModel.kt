/*
 * Builds the category filter model and, on creation, restores earlier parent and child choices
 * from the filters map it receives.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat

import android.app.Application
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi

class FilterCategorySearchViewModel(
    application: Application,
    filters: HashMap<String, Any?>,
) : BaseFilterViewModel<FilterCategorySearchModel>(application, filters) {

    /**
     * Only the Parent keys set subcategoryEnabled, so a restored parent choice keeps subcategories enabled.
     */
    init {
        model.initPrevSelectedItem(filters, FilterCategorySearchModel.CategoriesKeys.Parent())
        model.initPrevSelectedItem(filters, FilterCategorySearchModel.CategoriesKeys.Child())
    }

    /**
     * Each call returns a new, empty model.
     */
    override fun getModelInstance(): FilterCategorySearchModel = FilterCategorySearchModel()

    /**
     * Exposes that same model through the FilterModelApi interface.
     */
    override fun getModel(): FilterModelApi = model
}
