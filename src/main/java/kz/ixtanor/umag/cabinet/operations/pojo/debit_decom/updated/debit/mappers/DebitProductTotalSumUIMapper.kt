/*
 * Produces the totals summary for a page of debit products, ignoring the item list and using only
 * the page total with the string parameter.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

class DebitProductTotalSumUIMapper : MapperUI<PageResponse<DebitProductResponse>, String, ProductTotalSumUI> {
    override fun mapWithParam(value: PageResponse<DebitProductResponse>, param: String): ProductTotalSumUI {
        // with(InventoryMapper) brings that object's toProductTotalSumUI extension into scope;
        // without it the call on value.total would not resolve.
        return with(InventoryMapper) { value.total.toProductTotalSumUI(param) }
    }
}
