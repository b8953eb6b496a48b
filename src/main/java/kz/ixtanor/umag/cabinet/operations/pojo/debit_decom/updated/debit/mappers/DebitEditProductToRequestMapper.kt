/*
 * Turns an edited product line into the request that sends its changes.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitEditProductToRequestMapper : Mapper<DebitProductUI, DebitEditProductRequest> {
    override fun map(input: DebitProductUI): DebitEditProductRequest {
        return with(input) {
            // The price is sent as arrivalCost and the comment as note, and draftName is always an
            // empty string; barcode and quantity pass unchanged.
            DebitEditProductRequest(
                barcode = barcode,
                arrivalCost = price,
                note = comment,
                draftName = "",
                quantity = quantity
            )
        }
    }
}
