/*
 * Wraps an inventory product being added in a QuantityHolder. The product copy carries the chosen
 * quantity after oneIfZero. The earlier quantity is fixed at zero, and the editing type marks
 * adding a new product to inventory.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryQHAddMapper : MapperMultiUI<InventoryProductUI, BigDecimal, String, QuantityHolder<InventoryProductUI>> {
    override fun mapWithParam(
        value: InventoryProductUI,
        first: BigDecimal,
        second: String
    ): QuantityHolder<InventoryProductUI> {
        return QuantityHolder(
            product = with(InventoryMapper) { value.copyOf(first.oneIfZero()) },
            quantityBefore = BigDecimal.ZERO,
            editingType = ProductDetailsState.AddNewProductToInventory())
    }
}
