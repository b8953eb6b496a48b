/*
 * Builds the total-sum UI model from a paged inventory product response by passing its total and
 * the string parameter to InventoryMapper's toProductTotalSumUI.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

class InventoryTotalSumMapper : MapperUI<PageResponse<InventoryProductResponse>, String, ProductTotalSumUI> {
    override fun mapWithParam(value: PageResponse<InventoryProductResponse>, param: String): ProductTotalSumUI {
        // Only total is read here, while InventoryProductUiMapper maps the page's data list.
        return with(InventoryMapper) { value.total.toProductTotalSumUI(param) }
    }
}
