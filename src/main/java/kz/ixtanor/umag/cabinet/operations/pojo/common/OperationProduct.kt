/*
 * Contract for a serializable operation line over an item type T. It exposes ids, barcode and
 * quantity, and builds updated T values from a quantity or an amount editor model. Comment
 * defaults to empty and decommission type to OTHER.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.common

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType

interface OperationProduct<T> : Serializable {
    fun barcode(): Long
    fun product(): T
    fun productId(): Long
    fun documentId(): Long
    fun quantity(): BigDecimal

    fun updateQuantity(item: T, quantity: BigDecimal): T
    fun updateProduct(amountEditorModel: AmountEditorModel, quantity: BigDecimal): T

    fun isStatusError(item: T?): Boolean

    fun comment(): String = ""

    fun decommissionType(): DecomType = DecomType.OTHER
}
