/*
 * Extracts the Long id from an inventory response and discards every other field.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse

class InventoryIdMapper: Mapper<InventoryResponse, Long> {
    override fun map(input: InventoryResponse): Long {
        return input.id
    }
}
