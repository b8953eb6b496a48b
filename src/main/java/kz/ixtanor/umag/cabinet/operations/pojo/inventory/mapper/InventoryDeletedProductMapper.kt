/*
 * Reduces an inventory product UI item to the text of its barcode, made with toString. Every other
 * field is dropped.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryDeletedProductMapper: Mapper<InventoryProductUI, String> {
    override fun map(input: InventoryProductUI): String {
        return input.barcode.toString()
    }
}
