/*
 * Converts an inventory product UI item into an InventoryProductRequest by delegating entirely to
 * InventoryMapper's toProductRequest extension, which with brings into scope.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryProductRequestMapper : Mapper<InventoryProductUI, InventoryProductRequest> {
    override fun map(input: InventoryProductUI): InventoryProductRequest {
        return with(InventoryMapper) { input.toProductRequest() }
    }
}
