/*
 * Maps a bare list of transferred-product responses to UI items through MovementMapper's
 * toProductListUI, passing the string param through.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferProductsToUI : MapperUI<List<TransferedProductResponse>, String, List<TransferedProductUI>> {
    override fun mapWithParam(
        value: List<TransferedProductResponse>,
        param: String
    ): List<TransferedProductUI> {
        // This is the same conversion as TransferProductToUiMapper, but the input is already a
        // list, so there is no page to unwrap.
        return with(MovementMapper) { value.toProductListUI(param) }
    }
}
