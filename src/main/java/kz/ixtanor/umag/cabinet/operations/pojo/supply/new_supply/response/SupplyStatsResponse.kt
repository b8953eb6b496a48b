/*
 * Holds the totals for one supply as BigDecimal values, with quantity also split per measure into
 * QuantityByMeasureResponse entries.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal

/**
 * Every field here is non-null, unlike SupplyResponse.
 */
data class SupplyStatsResponse(
    val supplyId: Long,
    val supplyTotal: BigDecimal,
    val paidAmount: BigDecimal,
    val totalToPay: BigDecimal,
    val totalAmountInNom: BigDecimal,
    val totalQuantity: BigDecimal,
    val quantityByMeasure: List<QuantityByMeasureResponse>
)
