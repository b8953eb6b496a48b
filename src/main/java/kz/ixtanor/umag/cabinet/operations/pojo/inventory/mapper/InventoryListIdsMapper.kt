/*
 * Turns a list of inventory UI items into their ids, keeping both order and length. An empty list
 * yields an empty list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryListIdsMapper: Mapper<List<InventoryUI>, List<Long>> {
    override fun map(input: List<InventoryUI>): List<Long> {
        return input.map { it.id }
    }
}
