/*
 * Wraps a list of SupplyResponse items with fetched and total counts, nullable BigDecimal money
 * totals, and nullable start and end Date values.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal
import java.util.Date

data class SupplyBodyResponse(
    val fetchedCount: Int,
    val totalCount: Int,
    val amount: BigDecimal?,
    val paymentAmount: BigDecimal?,
    val paymentRefundAmount: BigDecimal?,
    val arrivalCost: BigDecimal?,
    val sellingCost: BigDecimal?,
    val debt: BigDecimal?,
    val startTime: Date?,
    val endTime: Date?,
    val list: List<SupplyResponse>
)
