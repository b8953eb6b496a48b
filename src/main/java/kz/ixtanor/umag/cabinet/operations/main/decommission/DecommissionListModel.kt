/*
 * Binds the common operation model to decommission rows by supplying the adapter's diff callback,
 * so list updates match rows by id and produce per-field change payloads for partial rebinding.
 */
package kz.ixtanor.umag.cabinet.operations.main.decommission

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecommissionListModel(
    storeLiveData: LiveData<Store>
) : CommonOperationModel<DecommissionUI>(storeLiveData) {

    override fun getDiffCallback(): DiffCallback<DecommissionUI> = DecommissionUIListRVA.DecommissionUIDiffCallback()

}
