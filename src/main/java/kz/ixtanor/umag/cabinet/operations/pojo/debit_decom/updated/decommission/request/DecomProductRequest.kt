/*
 * Matches the edit request, but adds the line's own id and names its type field typeId.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request

import java.math.BigDecimal

data class DecomProductRequest(
    val barcode: Long,
    val comment: String,
    val id: Long,
    val price: BigDecimal,
    val quantity: BigDecimal,
    val typeId: Int
)
