/*
 * Wraps one TransferedProductUI with its document id for the OperationProduct contract, reading
 * ids, barcode and quantity from the wrapped product.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.MovementMapper

class TransferOperationProduct(
    private val product: TransferedProductUI,
    private val documentId: Long
) : OperationProduct<TransferedProductUI>, Serializable {

    override fun product(): TransferedProductUI {
        return product
    }

    override fun documentId(): Long = documentId

    override fun productId(): Long = product.id

    override fun barcode(): Long = product.barcode

    /**
     * True only for a non-null item whose status reports an error; a null item or status gives
     * false.
     */
    override fun isStatusError(item: TransferedProductUI?): Boolean = item?.status?.isError() == true

    override fun quantity(): BigDecimal = product.quantity

    /**
     * Returns a copyOf the wrapped product with the new quantity; the stored product reference
     * stays the same.
     */
    override fun updateProduct(amountEditorModel: AmountEditorModel, quantity: BigDecimal): TransferedProductUI {
        return with(MovementMapper) { product.copyOf(quantity) }
    }

    /**
     * Builds the copy from the given item instead of the wrapped product.
     */
    override fun updateQuantity(item: TransferedProductUI, quantity: BigDecimal): TransferedProductUI {
        return with(MovementMapper) { item.copyOf(quantity) }
    }
}
