/*
 * Carries one supply's display details: ids, names, money amounts, SupplyType, document time and
 * SupplyNewState status.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

import java.math.BigDecimal
import java.util.Date
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyNewState

/**
 * Each amount comes as a BigDecimal plus a preformatted String; nothing here keeps the pair in
 * agreement.
 */
data class SupplyDetailsUI(
    val id: Long,
    val storeId: Long,
    val userId: Long,
    val username: String,
    val supplierId: Long,
    val supplierName: String,
    val amount: BigDecimal,
    val amountFormatted: String,
    val paidAmount: BigDecimal,
    val paidAmountFormatted: String,
    val amountToBePaid: BigDecimal,
    val amountToBePaidFormatted: String,
    val comment: String,
    val type: SupplyType,
    val docTime: Date,
    val status: SupplyNewState
)
