/*
 * Ties the common operation list model to transfer documents, passing the store LiveData through
 * and supplying the adapter's diff callback so that list updates match rows by id and rebind only
 * the fields that changed.
 */
package kz.ixtanor.umag.cabinet.operations.main.move

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class MovementListModel(
    storeLiveData: LiveData<Store>
) : CommonOperationModel<TransferDocUI>(storeLiveData) {

    override fun getDiffCallback(): DiffCallback<TransferDocUI> = MovementUIListRVA.MovementUIDiffCallback()
}
