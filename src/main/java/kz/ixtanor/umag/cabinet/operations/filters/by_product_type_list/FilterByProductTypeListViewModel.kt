/*
 * Supplies the product-type filter's selectable items and restores an earlier selection from the
 * incoming filter map as soon as it is constructed.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned

class FilterByProductTypeListViewModel(
        application: Application,
        filters: HashMap<String, Any>
): BaseSelectableViewModel(application, filters){

    init {
        (model as BaseSelectableModel).initPrevStockType(filters)
    }

    override fun getModelInstance(): FilterByProductTypeListModel = FilterByProductTypeListModel()

    /**
     * Each entry of ParamUnscanned.defaultList becomes a Type whose title comes from the given
     * string lookup and whose id is the entry's ordinal.
     */
    override fun mappedItems(string: (id: Int) -> String): List<FieldCustom> {
        return ParamUnscanned.defaultList.map {
            Type(string(it.titleResRus), it.ordinal.toLong())
        }
    }

}
