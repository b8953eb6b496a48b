/*
 * Carries the header of one debit document: its store, user, state, time, and total as both a
 * number and a formatted string.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui

import java.math.BigDecimal
import java.util.Date

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DebitDecomState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

data class DebitUI(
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
     * The getter reads state on each call. The assignment compiles only because DebitDecomState is
     * a DocumentState.
     */
    override val status: DocumentState
        get() = state
}
