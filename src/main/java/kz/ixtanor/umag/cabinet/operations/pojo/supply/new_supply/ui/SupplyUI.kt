/*
 * Models one supply document for display, keeping raw dates and BigDecimal amounts beside their
 * formatted strings. Its status is exposed through ProvideStatus, and it derives two display
 * flags: the debt shows only for a non-draft supply whose debt is above zero, and the comment
 * shows only while that debt is hidden.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

import java.math.BigDecimal
import java.util.Date

import kz.pelnera.android.umag.extensions.isGreaterThanZero
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType

data class SupplyUI(
    val id: Long,
    val type: SupplyType,
    val docTime: Date,
    val docTimeFormatted: String,
    val editTime: Date,
    override val status: SupplyStatus,
    val amount: BigDecimal,
    val amountFormatted: String,
    val comment: String,
    val userFirstName: String,
    val supplierId: Long,
    val supplierName: String,
    val supplierLegalName: String,
    val arrivalCost: BigDecimal,
    val sellingCost: BigDecimal,
    val paymentAmount: BigDecimal,
    val paymentRefundAmount: BigDecimal,
    val account: String,
    val debt: BigDecimal,
    val debtFormatted: String
) : ProvideStatus<DocumentState> {

    // The comment is hidden while the debt is shown in its place
    fun commentVisibility(): Boolean = comment.isNotEmpty() && !isDebtVisible

    /**
     * A draft with a debt of 500 still hides the debt, so commentVisibility can show a non-empty
     * comment in its place.
     */
    val isDebtVisible: Boolean
        get() = debt.isGreaterThanZero() && !status.isDraft()
}
