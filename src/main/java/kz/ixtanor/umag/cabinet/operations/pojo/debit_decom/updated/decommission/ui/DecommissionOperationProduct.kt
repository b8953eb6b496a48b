/*
 * Wraps a DecomProductUI so it can be handled through the OperationProduct interface. Identifiers,
 * barcode, quantity and type are read straight from the wrapped product. Quantity changes return
 * whatever copyOf produces for the given quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.copyOf

class DecommissionOperationProduct(private val product: DecomProductUI) : OperationProduct<DecomProductUI>, Serializable {

    override fun product(): DecomProductUI = product

    override fun documentId(): Long = product.decommissionId

    override fun productId(): Long = product.id

    override fun barcode(): Long = product.barcode

    /**
     * A null item, or an item with a null status, gives false. Only a status whose isError() is
     * true counts as an error.
     */
    override fun isStatusError(item: DecomProductUI?): Boolean = item?.status?.isError() == true

    override fun quantity(): BigDecimal = product.quantity

    /**
     * The amount editor model is ignored here. The result depends only on the wrapped product and
     * the given quantity.
     */
    override fun updateProduct(amountEditorModel: AmountEditorModel, quantity: BigDecimal): DecomProductUI =
        product.copyOf(quantity)

    /**
     * Unlike updateProduct, this copies the passed item rather than the wrapped product.
     */
    override fun updateQuantity(item: DecomProductUI, quantity: BigDecimal): DecomProductUI = item.copyOf(quantity)

    override fun decommissionType(): DecomType = product.type
}
