/*
 * Maps a single inventory response to an inventory UI item by delegating to a new
 * InventoryUiMapper. InventoryListUiMapper does the same for each list element.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryUiCurrencyMapper: MapperUI<InventoryResponse, String, InventoryUI> {
    override fun mapWithParam(value: InventoryResponse, param: String): InventoryUI {
        return InventoryUiMapper().map(value)
    }
}
