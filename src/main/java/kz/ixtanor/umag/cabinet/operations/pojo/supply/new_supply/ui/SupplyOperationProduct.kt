/*
 * Adapts one supply row to the generic OperationProduct contract. Ids, barcode and quantity are
 * read from the wrapped SupplyProductUI, and edits come back as new SupplyProductUI values instead
 * of changing the wrapped one.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.copyOf

class SupplyOperationProduct(private val product: SupplyProductUI) : OperationProduct<SupplyProductUI>, Serializable {

    override fun product(): SupplyProductUI = product

    override fun documentId(): Long = product.supplyId

    override fun productId(): Long = product.id

    override fun barcode(): Long = product.barcode

    override fun quantity(): BigDecimal = product.quantity

    /**
     * Works on the item passed in rather than on the wrapped product.
     */
    override fun updateQuantity(item: SupplyProductUI, quantity: BigDecimal): SupplyProductUI = item.copyOf(quantity)

    override fun updateProduct(amountEditorModel: AmountEditorModel, quantity: BigDecimal): SupplyProductUI {
        // Only the quantity, its text, the discount, the arrival cost and the selling price
        // change; the quantity text uses weight or count format depending on the measure unit, and
        // the other formatted fields keep their old text.
        return product.copy(
            quantity = quantity,
            quantityFormatted = BigDecimalUtil.formatByQuantity(quantity, product.measureUnitCode.isWeight),

            discount = amountEditorModel.discount.amount,
            arrivalCost = amountEditorModel.arrivalPrice.amount,
            sellingPrice = amountEditorModel.sellingPrice.amount
        )
    }

    /**
     * Supply rows never report a status error.
     */
    override fun isStatusError(item: SupplyProductUI?): Boolean = false

}
