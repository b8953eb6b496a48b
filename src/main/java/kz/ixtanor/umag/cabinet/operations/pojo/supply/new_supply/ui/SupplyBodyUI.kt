/*
 * Bundles SupplyUI rows with two counts, BigDecimal money totals and a startTime to endTime range.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

import java.math.BigDecimal
import java.util.Date

/**
 * Data-class equality treats BigDecimal 1.0 and 1.00 as different.
 */
data class SupplyBodyUI(
    val fetchedCount: Int,
    val totalCount: Int,
    val amount: BigDecimal,
    val paymentAmount: BigDecimal,
    val paymentRefundAmount: BigDecimal,
    val arrivalCost: BigDecimal,
    val sellingCost: BigDecimal,
    val debt: BigDecimal,
    val startTime: Date,
    val endTime: Date,
    val list: List<SupplyUI>
)
