/*
 * Carries one product's catalogue data together with its arrival cost, selling price and stock
 * quantity, all held as BigDecimal values.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType

/**
 * Only measureUnitCode and categoryName may be null; every other field must be given.
 */
data class ProductDetails(
    val title: String,
    val measureUnit: String,
    val measureUnitCode: Measure?,
    val type: ProductType,
    val categoryId: Long,
    val categoryName: String?,
    val arrivalCost: BigDecimal,
    val sellingPrice: BigDecimal,
    val stockQuantity: BigDecimal,
    val factoryProduct: Boolean
)
