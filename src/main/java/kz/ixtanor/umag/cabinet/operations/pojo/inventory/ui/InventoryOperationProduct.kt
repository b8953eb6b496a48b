/*
 * Wraps one InventoryProductUI so generic operation code can read it through the OperationProduct
 * contract. The ids, barcode and quantity come straight from the wrapped item, and both update
 * methods return the result of InventoryMapper.copyOf with the new quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

import java.io.Serializable
import java.math.BigDecimal
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.ixtanor.umag.cabinet.operations.pojo.common.OperationProduct
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper

class InventoryOperationProduct(
    private val inventoryProductUI: InventoryProductUI
) : OperationProduct<InventoryProductUI>, Serializable {

    override fun product(): InventoryProductUI {
        return inventoryProductUI
    }

    override fun documentId(): Long {
        return inventoryProductUI.inventoryId
    }

    override fun productId(): Long {
        return inventoryProductUI.id
    }

    override fun barcode(): Long {
        return inventoryProductUI.barcode
    }

    /**
     * A null item, or an item whose status is null, counts as not an error.
     */
    override fun isStatusError(item: InventoryProductUI?): Boolean {
        return item?.status?.isError() ?: false
    }

    override fun quantity(): BigDecimal {
        return inventoryProductUI.quantity
    }

    /**
     * The editor model is ignored, and the wrapped product, not a passed item, is the one copied
     * with the new quantity.
     */
    override fun updateProduct(amountEditorModel: AmountEditorModel, quantity: BigDecimal): InventoryProductUI {
        return with(InventoryMapper) { inventoryProductUI.copyOf(quantity) }
    }

    /**
     * Copies the item passed in, not the wrapped one.
     */
    override fun updateQuantity(item: InventoryProductUI, quantity: BigDecimal): InventoryProductUI {
        return with(InventoryMapper) { item.copyOf(quantity) }
    }
}
