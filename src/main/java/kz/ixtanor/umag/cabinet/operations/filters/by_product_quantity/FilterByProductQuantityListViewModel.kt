/*
 * Builds the product-quantity option list and restores the earlier selection at construction by
 * passing the filters to the model's initPrevStockType.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_quantity

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableViewModel

class FilterByProductQuantityListViewModel(application: Application, filters: HashMap<String, Any>) :
    BaseSelectableViewModel(application, filters) {

    init {
        (model as BaseSelectableModel).initPrevStockType(filters)
    }

    override fun getModelInstance(): FilterByProductQuantityListModel =
        FilterByProductQuantityListModel()

    override fun mappedItems(string: (Int) -> String): List<FieldCustom> {
        // Each QuantityType whose ordinal is not 3 becomes a Type with its resolved title and its
        // ordinal as the id. For example, ZERO becomes id 2, which the model's setupFilter turns
        // back into "zero".
        return QuantityType.values().mapNotNull {
            it.ordinal.takeIf { pos -> pos != 3 }?.let { pos ->
                Type(string(it.title), pos.toLong())
            }
        }
    }
}
