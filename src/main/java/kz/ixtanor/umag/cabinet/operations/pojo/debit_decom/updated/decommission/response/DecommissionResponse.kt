/*
 * Describes a decommission document header as returned, and exposes its state through
 * ProvideStatus so code that reads DocumentState can handle it.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response

import java.math.BigDecimal
import java.util.Date

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

/**
 * inventoryId is the only nullable field here, so every other value must be present in each
 * response.
 */
data class DecommissionResponse(
    val id: Long,
    val inventoryId: Long?,
    val storeId: Long,
    val userId: Long,
    val userName: String,
    val state: DebitDecomState,
    val comment: String,
    val docTime: Date,
    val amount: BigDecimal
) : ProvideStatus<DocumentState> {
    /**
     * Returns state unchanged, with no conversion, so DebitDecomState must stay assignable to
     * DocumentState.
     */
    override val status: DocumentState get() = state
}
