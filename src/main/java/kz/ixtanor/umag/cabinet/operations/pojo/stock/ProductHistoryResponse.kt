/*
 * Wraps a single stock entry with its Long barcode and BigDecimal quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import java.math.BigDecimal

data class ProductHistoryResponse(
    val stock: Stock
) {
    data class Stock(
        val barcode: Long,
        val quantity: BigDecimal
    )
}
