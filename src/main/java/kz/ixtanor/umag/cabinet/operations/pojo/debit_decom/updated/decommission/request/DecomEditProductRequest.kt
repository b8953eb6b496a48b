/*
 * Describes one product line by barcode, with a numeric type code plus price and quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request

import java.math.BigDecimal

data class DecomEditProductRequest(
    val barcode: Long,
    val comment: String,
    val type: Int,
    val price: BigDecimal,
    val quantity: BigDecimal
)
