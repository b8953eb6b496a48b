/*
 * Builds the option list for the movement-status filter and restores the earlier selection. At
 * construction, the incoming filters are passed to the model's initPrevStockType.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_movement_status

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam.ProductTransferStatus

class FilterByMovementStatusViewModel(application: Application, filters: HashMap<String, Any>) :
    BaseSelectableViewModel(application, filters) {

    init {
        (model as BaseSelectableModel).initPrevStockType(filters)
    }

    override fun getModelInstance(): FilterByMovementStatusModel {
        return FilterByMovementStatusModel()
    }

    /**
     * Lists every ProductTransferStatus, using the resolved titleResId as the label and the
     * ordinal as the id. These are the same ordinals that FilterByMovementStatusImpl.onSelect maps
     * back to constant names.
     */
    override fun mappedItems(string: (Int) -> String): List<FieldCustom> =
        ProductTransferStatus.values().map {
            Type(string(it.titleResId), it.ordinal.toLong())
        }
}
