/*
 * Builds the request for saving one decommission product from its UI model; unlike the edit
 * request, it also carries the product id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomProductToRequestMapper : Mapper<DecomProductUI, DecomProductRequest> {

    /**
     * typeId is the ordinal of the type, so the order of the enum constants matters.
     */
    override fun map(input: DecomProductUI): DecomProductRequest = DecomProductRequest(
        barcode = input.barcode,
        comment = input.comment,
        id = input.id,
        price = input.price,
        quantity = input.quantity,
        typeId = input.type.ordinal
    )
}
