/*
 * Pairs a product's details with its price data in one object.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

@Suppress("MemberVisibilityCanBePrivate")
data class ProductInfoResponse(
    val product: ProductResponse,
    val productPrice: ProductPriceResponse
)
