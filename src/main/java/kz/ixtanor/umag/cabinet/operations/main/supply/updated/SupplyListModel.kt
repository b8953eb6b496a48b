/*
 * Ties the common operation model to supply rows by passing the store LiveData to
 * CommonOperationModel and supplying SupplyUIDiffCallback, so list updates are diffed by document
 * id with per-field payloads.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply.updated

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

class SupplyListModel(
    storeLiveData: LiveData<Store>
) : CommonOperationModel<SupplyUI>(
    storeLiveData
) {
    override fun getDiffCallback(): DiffCallback<SupplyUI> =
        SupplyListRVA.SupplyUIDiffCallback()
}
