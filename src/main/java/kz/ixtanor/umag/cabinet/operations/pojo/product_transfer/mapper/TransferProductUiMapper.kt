/*
 * Maps one transfer document response to its UI form, forwarding the caller's string param
 * unchanged to MovementMapper's toUI.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class TransferProductUiMapper : MapperUI<TransferDocumentResponse, String, TransferDocUI> {
    override fun mapWithParam(value: TransferDocumentResponse, param: String): TransferDocUI {
        // Unlike TransferResponseToUIMapper, the param here comes from the caller rather than
        // being fixed at an empty string.
        return with(MovementMapper) { value.toUI(param) }
    }
}
