/*
 * Carries the arrival cost and selling price subtotals as exact decimals.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo

import java.math.BigDecimal

data class ProductTotalSumResponse(
    val arrivalCostSumSubTotal: BigDecimal,
    val sellingPriceSumSubTotal: BigDecimal
)
