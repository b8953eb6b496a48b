/*
 * Holds one product transfer document for display, pairing the raw amount and time with their
 * preformatted text and exposing the transfer status through ProvideStatus.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam.ProductTransferStatus

/**
 * The overridden status implements the ProvideStatus member, toStoreId may be null, and userName
 * falls back to an empty string when omitted.
 */
data class TransferDocUI(
    val id: Long,
    val amount: BigDecimal,
    val amountFormatted: String,
    val fromStoreId: Long,
    val toStoreId: Long?,
    val fromStoreName: String,
    val toStoreName: String,
    val time: Long,
    val timeFormatted: String,
    val comment: String,
    override val status: ProductTransferStatus,
    val userId: Long,
    val userName: String = ""
) : ProvideStatus<DocumentState> {

}
