/*
 * Add-product request made of a barcode, a quantity and an optional price that defaults to null.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request

import java.math.BigDecimal

data class AddProductRequest(
    val barcode: Long,
    val quantity: BigDecimal,
    val price: BigDecimal? = null
)
