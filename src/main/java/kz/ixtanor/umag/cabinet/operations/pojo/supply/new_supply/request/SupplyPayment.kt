/*
 * Describes one supply payment from an account; only amount may be null, and it is Serializable
 * like SupplyProvideBody, which holds it.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

import java.io.Serializable
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentType

data class SupplyPayment(
    val accountId: Long,
    val amount: BigDecimal?,
    val paymentComment: String,
    val paymentType: SupplyPaymentType
) : Serializable
