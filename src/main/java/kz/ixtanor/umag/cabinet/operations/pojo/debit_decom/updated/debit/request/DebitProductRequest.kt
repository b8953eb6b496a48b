/*
 * Identifies one product line by id and carries its barcode, comment, price and quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request

import java.math.BigDecimal

data class DebitProductRequest(
    val barcode: Long,
    val comment: String,
    val id: Long,
    val price: BigDecimal,
    val quantity: BigDecimal
)
