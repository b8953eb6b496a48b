/*
 * Turns the total block of a decommission product page into a ProductTotalSumUI by reusing
 * InventoryMapper's conversion, passing the param through as its string argument. The page's
 * product rows are not read.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

class ProductTotalSumUIMapper: MapperUI<PageResponse<DecomProductResponse>, String, ProductTotalSumUI> {
    override fun mapWithParam(value: PageResponse<DecomProductResponse>, param: String): ProductTotalSumUI {
        // with brings InventoryMapper into scope so that its toProductTotalSumUI extension can be
        // called on value.total.
        return with(InventoryMapper) { value.total.toProductTotalSumUI(param) }
    }
}
