/*
 * Describes a debit document header as returned, and exposes its state to code that reads status
 * through ProvideStatus.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response

import java.math.BigDecimal
import java.util.Date

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

class DebitResponse(
    val id: Long,
    val inventoryId: Long?,
    val storeId: Long,
    val userId: Long,
    val userName: String?,
    val state: DebitDecomState,
    val comment: String,
    val docTime: Date,
    val amount: BigDecimal
) : ProvideStatus<DocumentState> {
    /**
     * Returns the same state object viewed as a DocumentState, so the state value must also
     * implement DocumentState.
     */
    override val status: DocumentState
        get() = state as DocumentState
}
