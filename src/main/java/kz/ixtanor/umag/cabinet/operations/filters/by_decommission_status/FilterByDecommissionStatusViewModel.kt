/*
 * Supplies decommission statuses to the shared selectable filter view model. It creates the
 * status-specific model and restores the earlier choice from the incoming filters when
 * constructed. It also lists the default statuses as items keyed by ordinal.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_decommission_status

import android.app.Application

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState

class FilterByDecommissionStatusViewModel(
    application: Application,
    filters: HashMap<String, Any>
) : BaseSelectableViewModel(application, filters) {

    init {
        model.initPrevStockType(filters)
    }

    override fun getModelInstance(): BaseSelectableModel {
        return FilterByDecommissionStatusModel()
    }

    override fun mappedItems(string: (resId: Int) -> String): List<FieldCustom> {
        // Each item's id is the status ordinal, which FilterByDebitDecommissionStatusImpl.onSelect
        // maps back to the constant's name. The label comes from the resource resolver the caller
        // passes in.
        return DebitDecomState.defaultList().map { status -> Type(string.invoke(status.textResId), status.ordinal.toLong()) }
    }
}
