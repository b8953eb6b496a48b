/*
 * Builds the selectable options for the stock-status filter from the StockStatus enum and seeds
 * the model's previous choice from the incoming filters.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_stock_status

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableViewModel

class FilterByStockStatusViewModel(
    application: Application,
    filters: HashMap<String, Any>
) : BaseSelectableViewModel(application, filters) {

    /**
     * The model's previous stock type is restored from the filters passed in, so a reopened filter
     * starts at the stored choice.
     */
    init {
        (model as BaseSelectableModel).initPrevStockType(filters)
    }

    /**
     * The declaration order fixes each ordinal and so each option id. Reordering the constants
     * changes which status a stored id means.
     */
    enum class StockStatus(val titleResRus: Int) {
        ALL(R.string.all),
        NON_ZERO(R.string.non_zero_stock_left)
    }

    override fun getModelInstance() = FilterByStockStatusModel()

    /**
     * Each status becomes a Type with its localized title and its ordinal as id, for example ALL
     * gives 0 and NON_ZERO gives 1.
     */
    override fun mappedItems(string: (Int) -> String): List<FieldCustom> {
        return StockStatus.values().map {
            Type(string(it.titleResRus), it.ordinal.toLong())
        }
    }

}
