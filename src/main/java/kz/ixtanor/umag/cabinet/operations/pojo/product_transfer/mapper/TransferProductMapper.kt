/*
 * Maps a product response to its display row with a currency fixed at construction. The default
 * empty currency still adds the separating space, so a formatted price reads "<price> " with a
 * trailing space.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

interface TransferProductMapper : Mapper<TransferedProductResponse, TransferedProductUI> {

    class ProductMapper(private val currency: String = "") : TransferProductMapper {
        override fun map(input: TransferedProductResponse) =
            MovementMapper.run {input.toProductUI(currency)}
    }
}
