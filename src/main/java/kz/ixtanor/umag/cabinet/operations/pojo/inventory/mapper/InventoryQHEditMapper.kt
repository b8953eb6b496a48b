/*
 * Wraps an inventory product being edited in a QuantityHolder. The copy carries the new quantity
 * passed in, after oneIfZero, while quantityBefore keeps the product's current quantity. The
 * editing type marks an edit of an inventory product.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryQHEditMapper: MapperUI<InventoryProductUI, BigDecimal, QuantityHolder<InventoryProductUI>> {
    override fun mapWithParam(
        value: InventoryProductUI,
        param: BigDecimal
    ): QuantityHolder<InventoryProductUI> {
        return QuantityHolder(
            product = with(InventoryMapper) { value.copyOf(param.oneIfZero()) },
            quantityBefore = value.quantity,
            editingType = ProductDetailsState.EditInventoryProductUI()
        )
    }
}
