/*
 * Immutable response model carrying one product's title, measure unit, category, costs, selling
 * price and stock quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure

/**
 * categoryName defaults to an empty string when omitted, yet it can still be set to null.
 */
data class ProductDetails(
    val title: String,
    val measureUnit: String,
    val measureUnitCode: Measure?,
    val type: Int,
    val categoryId: Long,
    val categoryName: String? = "",
    val arrivalCost: BigDecimal,
    val sellingPrice: BigDecimal?,
    val factoryProduct: Boolean,
    val stockQuantity: BigDecimal,
)
