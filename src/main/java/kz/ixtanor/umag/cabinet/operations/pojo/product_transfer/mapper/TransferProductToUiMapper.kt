/*
 * Turns a page of transferred-product responses into a UI list by passing the page's data list and
 * the string param to MovementMapper's toProductListUI.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferProductToUiMapper : MapperUI<PageResponse<TransferedProductResponse>, String, List<TransferedProductUI>> {
    override fun mapWithParam(
        value: PageResponse<TransferedProductResponse>,
        param: String
    ): List<TransferedProductUI> {
        // Only value.data is read here, and the page's other fields, such as total, are left
        // untouched.
        return with(MovementMapper) { value.data.toProductListUI(param) }
    }
}
