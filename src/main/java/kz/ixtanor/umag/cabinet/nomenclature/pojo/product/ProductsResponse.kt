/*
 * Wraps a list of ProductInfoResponse items in one response object.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

data class ProductsResponse(
    val products: List<ProductInfoResponse>
)
