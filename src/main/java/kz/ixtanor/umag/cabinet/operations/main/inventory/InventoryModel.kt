/*
 * Builds the inventory list model on the common operation model. It supplies
 * InventoryDiffCallback, so list updates match rows by id and report field-level payloads to the
 * adapter.
 */
package kz.ixtanor.umag.cabinet.operations.main.inventory

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryModel(storeLiveData: LiveData<Store>) :
    CommonOperationModel<InventoryUI>(
        storeLiveData
    ) {

    override fun getDiffCallback(): DiffCallback<InventoryUI> = InventoryDiffCallback()
}
