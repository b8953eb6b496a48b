/*
 * Maps a transfer document response to its UI form through MovementMapper's toUI, with the string
 * param fixed at an empty string instead of taken from the caller.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class TransferResponseToUIMapper : Mapper<TransferDocumentResponse, TransferDocUI> {
    override fun map(input: TransferDocumentResponse): TransferDocUI {
        return with(MovementMapper) { input.toUI("") }
    }
}
