/*
 * Holds stock totals: arrival-cost and selling-price subtotals plus total quantity, each
 * defaulting to zero when omitted.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.stock

import java.math.BigDecimal

data class ProductTotalSumWithQuantityResponse(
        val arrivalCostSumSubTotal: BigDecimal = BigDecimal.ZERO,
        val sellingPriceSumSubTotal: BigDecimal = BigDecimal.ZERO,
        val totalProductsQuantity: BigDecimal = BigDecimal.ZERO,
)
