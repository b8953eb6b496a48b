/*
 * Maps each inventory response in a list to an inventory UI item through InventoryUiMapper,
 * keeping order. An empty list yields an empty list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryListUiMapper: MapperUI<List<InventoryResponse>, String, List<InventoryUI>> {
    override fun mapWithParam(value: List<InventoryResponse>, param: String): List<InventoryUI> {
        // A new InventoryUiMapper is created for each element.
        return value.map { InventoryUiMapper().map(it) }
    }
}
