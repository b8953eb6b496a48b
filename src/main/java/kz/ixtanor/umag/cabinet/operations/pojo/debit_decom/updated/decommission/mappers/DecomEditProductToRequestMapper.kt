/*
 * Builds the edit request for one decommission product from its UI model, copying comment,
 * barcode, quantity and price unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomEditProductToRequestMapper : Mapper<DecomProductUI, DecomEditProductRequest> {

    /**
     * The type is sent as its enum ordinal, so reordering the enum constants changes the numbers
     * sent.
     */
    override fun map(input: DecomProductUI): DecomEditProductRequest = DecomEditProductRequest(
        comment = input.comment,
        barcode = input.barcode,
        quantity = input.quantity,
        price = input.price,
        type = input.type.ordinal
    )
}
