/*
 * Holds the display data of one decommission document and exposes its DebitDecomState as the
 * DocumentState that ProvideStatus requires.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui

import java.math.BigDecimal
import java.util.Date

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

data class DecommissionUI(
    val id: Long,
    val inventoryId: Long?,
    val storeId: Long,
    val userId: Long,
    val userName: String,
    val state: DebitDecomState,
    val comment: String,
    val docTime: Date,
    val amount: BigDecimal,
    val amountFormatted: String
) : ProvideStatus<DocumentState> {
    /**
     * Status is read from state on every access, so the two values can never differ.
     */
    override val status: DocumentState
        get() = state
}
