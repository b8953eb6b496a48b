/*
 * Converts a list of transfer document responses into display models through toListTransfersUi.
 * The param string is the currency shown after each formatted amount.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class TransferProductListUiMapper : MapperUI<List<TransferDocumentResponse>, String, List<TransferDocUI>> {
    override fun mapWithParam(value: List<TransferDocumentResponse>, param: String) =
        MovementMapper.run {value.toListTransfersUi(param)}
}
