/*
 * Describes one decommission product line as returned, combining its type and status enums with
 * nested product details.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

/**
 * type holds the enum, while typeName is a separate string, and comment is the only field that may
 * be null.
 */
data class DecomProductResponse(
    val id: Long,
    val decommissionId: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val amount: BigDecimal,
    val type: DecomType,
    val typeName: String,
    val state: OperationProductStatus,
    val comment: String?,
    val productDetails: ProductDetails
)
