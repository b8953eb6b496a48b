/*
 * One debit document's product line as returned, tied to the document by debitId.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.ProductDetails
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

data class DebitProductResponse(
    val id: Long,
    val debitId: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val amount: BigDecimal,
    val state: OperationProductStatus,
    val note: String?,
    val productDetails: ProductDetails
)
