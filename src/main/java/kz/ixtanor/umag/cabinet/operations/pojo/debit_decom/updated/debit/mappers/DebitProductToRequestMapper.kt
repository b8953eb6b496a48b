/*
 * Builds the request for a debit product from its display model, sending back only barcode,
 * comment, id, price and quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitProductToRequestMapper : Mapper<DebitProductUI, DebitProductRequest> {
    override fun map(input: DebitProductUI): DebitProductRequest {
        // Formatted text, title, markup and stock fields are dropped. For models built by
        // ProductMapper, comment is never null.
        return DebitProductRequest(
            barcode = input.barcode,
            comment = input.comment,
            id = input.id,
            price = input.price,
            quantity = input.quantity
        )
    }
}
