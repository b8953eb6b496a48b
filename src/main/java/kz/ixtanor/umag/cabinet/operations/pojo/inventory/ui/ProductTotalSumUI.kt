/*
 * Pairs each product subtotal as a BigDecimal with its display string, so the two values travel
 * together.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

import java.math.BigDecimal

data class ProductTotalSumUI(
    val arrivalCostSumSubTotal: BigDecimal,
    val arrivalCostSumSubTotalFormatted: String,
    val sellingPriceSumSubTotal: BigDecimal,
    val sellingPriceSumSubTotalFormatted: String,
) {
    companion object {
        /**
         * Builds a fresh zero-valued instance on every call, with each formatted field set to
         * "0.00".
         */
        fun defaultInstance() = ProductTotalSumUI(
            arrivalCostSumSubTotal = BigDecimal.ZERO,
            arrivalCostSumSubTotalFormatted = "0.00",
            sellingPriceSumSubTotal = BigDecimal.ZERO,
            sellingPriceSumSubTotalFormatted = "0.00",
        )
    }
}
