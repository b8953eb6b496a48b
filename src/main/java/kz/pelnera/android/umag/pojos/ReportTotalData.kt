/*
 * Holds report totals for sales and refunds as one immutable value, with quantities and amounts
 * kept as BigDecimal.
 */
package kz.pelnera.android.umag.pojos

import java.math.BigDecimal

/**
 * Only the stock, payment and discount values may be null.
 */
data class ReportTotalData(
    val marginAmount: BigDecimal,
    val refundArrivalAmount: BigDecimal,
    val refundQuantity: BigDecimal,
    val refundSellingAmount: BigDecimal,
    val returnPercentage: Float,
    val saleArrivalAmount: BigDecimal,
    val saleQuantity: BigDecimal,
    val saleSellingAmount: BigDecimal,
    val stockQuantity: BigDecimal?,
    val paymentAmount: BigDecimal?,
    val discountAmount: BigDecimal?
)
