/*
 * Exposes the conversion from InventoryResponse to InventoryUI as a Mapper instance for code that
 * takes Mapper objects.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryUiMapper : Mapper<InventoryResponse, InventoryUI> {
    override fun map(input: InventoryResponse): InventoryUI {
        // with() puts InventoryMapper in scope so that its toUI extension resolves on input.
        return with(InventoryMapper) { input.toUI() }
    }
}
