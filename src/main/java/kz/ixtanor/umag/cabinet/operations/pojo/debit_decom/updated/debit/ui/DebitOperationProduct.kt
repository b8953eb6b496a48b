/*
 * Wraps one debit product UI item so it fits the generic OperationProduct contract. Ids, barcode
 * and quantity are read straight from the wrapped item. Quantity changes produce new items through
 * copyOf instead of editing the wrapped one in place.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.copyOf

class DebitOperationProduct(private val product: DebitProductUI) :
    OperationProduct<DebitProductUI>, Serializable {

    override fun product(): DebitProductUI = product

    override fun documentId(): Long = product.debitId

    override fun productId(): Long = product.id

    override fun barcode(): Long = product.barcode

    /**
     * A null item gives false. Only the passed item's status is checked, not the wrapped
     * product's.
     */
    override fun isStatusError(item: DebitProductUI?): Boolean =
        item != null && item.status.isError()

    override fun quantity(): BigDecimal = product.quantity

    /**
     * The amount editor model is ignored. The result is a copy of the wrapped product, which this
     * wrapper keeps unchanged, while updateQuantity below copies the given item instead.
     */
    override fun updateProduct(
        amountEditorModel: AmountEditorModel,
        quantity: BigDecimal
    ): DebitProductUI = product.copyOf(quantity)

    override fun updateQuantity(item: DebitProductUI, quantity: BigDecimal): DebitProductUI =
        item.copyOf(quantity)
}
