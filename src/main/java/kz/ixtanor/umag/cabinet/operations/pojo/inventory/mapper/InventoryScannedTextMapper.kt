/*
 * Sets productScannedTextResId on every product in a list. Each value comes from the Boolean flag
 * via InventoryMapper's addScannedTextToProduct, and the result is a list of copies in the same
 * order.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryScannedTextMapper : MapperUI<List<InventoryProductUI>, Boolean, List<InventoryProductUI>> {
    override fun mapWithParam(
        value: List<InventoryProductUI>,
        param: Boolean
    ): List<InventoryProductUI> {
        return value.map {
            it.copy(productScannedTextResId = with(InventoryMapper) { it.addScannedTextToProduct(param) })
        }
    }
}
