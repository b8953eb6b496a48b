/*
 * Carries one product transfer document from a source store to an optional destination store, and
 * lets shared document code read its state through ProvideStatus.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.enam.ProductTransferStatus

data class TransferDocumentResponse(
  val id: Long,
  val state: ProductTransferStatus,
  val userId: Long,
  val userName: String?,
  val amount: BigDecimal?,
  val fromStoreId: Long,
  val fromStoreName: String,
  val toStoreId: Long?,
  val toStoreName: String?,
  val time: Long,
  val comment: String?
) : ProvideStatus<DocumentState> {
  /**
   * Returns state unchanged; this compiles only because ProductTransferStatus is a subtype of
   * DocumentState.
   */
  override val status: DocumentState
    get() = state

}
