/*
 * Gives CommonOperationModel the DebitUIDiffCallback, which matches rows by id, compares them with
 * equals and reports the changed fields as payloads.
 */
package kz.ixtanor.umag.cabinet.operations.main.debit

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.common.main.CommonOperationModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

class DebitListModel(storeLiveData: LiveData<Store>) :
    CommonOperationModel<DebitUI>(storeLiveData) {

    override fun getDiffCallback() = DebitUIListRVA.DebitUIDiffCallback()

}
