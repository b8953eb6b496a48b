/*
 * Converts a plain list of inventory product responses into UI items with InventoryMapper's
 * toProductUIList. This is the same conversion InventoryProductUiMapper applies to a page's data.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryProductsUiMapper : MapperUI<List<InventoryProductResponse>, String, List<InventoryProductUI>> {
    override fun mapWithParam(value: List<InventoryProductResponse>, param: String): List<InventoryProductUI> {
        return with(InventoryMapper) { value.toProductUIList() }
    }
}
