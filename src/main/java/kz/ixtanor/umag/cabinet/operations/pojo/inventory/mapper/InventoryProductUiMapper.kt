/*
 * Maps the data list of a paged inventory product response into inventory product UI items through
 * InventoryMapper's toProductUIList.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryProductUiMapper : MapperUI<PageResponse<InventoryProductResponse>, String, List<InventoryProductUI>> {
    override fun mapWithParam(value: PageResponse<InventoryProductResponse>, param: String): List<InventoryProductUI> {
        // Page totals come from the same PageResponse type, but InventoryTotalSumMapper reads them
        // separately.
        return with(InventoryMapper) { value.data.toProductUIList() }
    }
}
