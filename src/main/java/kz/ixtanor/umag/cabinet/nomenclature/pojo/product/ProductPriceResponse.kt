/*
 * Carries a product's price and scale fields, each nullable so absent values stay null. Money
 * amounts use BigDecimal, avoiding floating-point rounding.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

import java.math.BigDecimal

@Suppress("MemberVisibilityCanBePrivate")
data class ProductPriceResponse(
    val additionalExpense: BigDecimal?,
    val arrivalCost: BigDecimal?,
    val barcode: Long?,
    val hiddenOnScale: Boolean?,
    val numberOnScale: Long?,
    val sellingPrice: BigDecimal?,
    val storeId: Long?,
    val wholesalePrice: BigDecimal?
)
