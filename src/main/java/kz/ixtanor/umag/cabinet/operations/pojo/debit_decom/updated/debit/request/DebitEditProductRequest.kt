/*
 * Holds one product line for editing; DebitAddProductRequest sends a list of these.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request

import java.math.BigDecimal

data class DebitEditProductRequest(
    val barcode: Long,
    val note: String,
    val arrivalCost: BigDecimal,
    val quantity: BigDecimal,
    val draftName: String
)
