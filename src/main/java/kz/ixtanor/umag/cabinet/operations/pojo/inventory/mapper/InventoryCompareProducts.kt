/*
 * Treats two inventory product UI items as the same product when their id values are equal. All
 * other fields, such as quantity or barcode, play no part in the check.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryCompareProducts: Compare<InventoryProductUI, InventoryProductUI> {
    override fun compare(first: InventoryProductUI, second: InventoryProductUI): Boolean {
        return first.id == second.id
    }
}
