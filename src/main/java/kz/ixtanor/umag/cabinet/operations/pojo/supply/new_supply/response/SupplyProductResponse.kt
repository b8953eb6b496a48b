/*
 * Holds one product line of a supply document, with its quantity, price figures, product type and
 * nested product details.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyProductType

/**
 * No field is nullable, and money and quantity values are BigDecimal, so decimal amounts stay
 * exact.
 */
data class SupplyProductResponse(
    val id: Long,
    val supplyId: Long,
    val storeId: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val discount: BigDecimal,
    val price: BigDecimal,
    val amount: BigDecimal,
    val priceBefore: BigDecimal,
    val arrivalCost: BigDecimal,
    val sellingPrice: BigDecimal,
    val type: SupplyProductType,
    val productDetails: ProductDetails
)
