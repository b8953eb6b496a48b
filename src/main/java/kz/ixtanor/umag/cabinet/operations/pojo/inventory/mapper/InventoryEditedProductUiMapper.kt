/*
 * Builds an inventory product UI item from a product response. The response and the string
 * parameter both go to InventoryMapper's toProductUI extension, which with brings into scope as a
 * member extension.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryEditedProductUiMapper : MapperUI<InventoryProductResponse, String, InventoryProductUI> {
    override
    fun mapWithParam(value: InventoryProductResponse, param: String): InventoryProductUI {
        return with(InventoryMapper) { value.toProductUI(param) }
    }
}
