/*
 * Produces the total-sum UI for a page of transferred products. Only the page's total is read, and
 * InventoryMapper's toProductTotalSumUI converts it with the string param; the product list in
 * data is not touched.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse

class TransferTotalSumMapper : MapperUI<PageResponse<TransferedProductResponse>, String, ProductTotalSumUI> {
    override fun mapWithParam(
        value: PageResponse<TransferedProductResponse>,
        param: String
    ): ProductTotalSumUI {
        return with(InventoryMapper) { value.total.toProductTotalSumUI(param) }
    }

}
