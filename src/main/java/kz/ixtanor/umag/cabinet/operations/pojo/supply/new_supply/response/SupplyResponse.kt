/*
 * Carries one supply document's data as nullable fields, with only the id required, and exposes a
 * document status through ProvideStatus. That status is taken from paymentType when the object is
 * built, and falls back to SupplyStatus.NEW when paymentType is null.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal
import java.util.Date
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType

/**
 * Because status is declared in the body rather than the constructor, equals, hashCode, toString
 * and componentN leave it out, while copy recomputes it from the new paymentType.
 */
data class SupplyResponse(
        val id: Long,
        val type: SupplyType?,
        val docTime: Date?,
        val editTime: Date?,
        val paymentType: SupplyStatus?,
        val amount: BigDecimal?,
        val comment: String?,
        val userFirstName: String?,
        val supplierId: Long?,
        val supplierName: String?,
        val supplierLegalName: String?,
        val arrivalCost: BigDecimal?,
        val sellingCost: BigDecimal?,
        val paymentAmount: BigDecimal?,
        val paymentRefundAmount: BigDecimal?,
        val account: String?,
        val debt: BigDecimal?
): ProvideStatus<DocumentState> {
    // Falls back to NEW when no payment type is set
    override val status: DocumentState = paymentType ?: SupplyStatus.NEW

    /**
     * Builds an instance that holds only the id, with every other field null, so its status
     * resolves to NEW.
     */
    constructor(id: Long): this(
            id = id,
            type = null,
            docTime = null,
            editTime = null,
            paymentType = null,
            amount = null,
            comment = null,
            userFirstName = null,
            supplierId = null,
            supplierName = null,
            supplierLegalName = null,
            arrivalCost = null,
            sellingCost = null,
            paymentAmount = null,
            paymentRefundAmount = null,
            account = null,
            debt = null
    )
}
