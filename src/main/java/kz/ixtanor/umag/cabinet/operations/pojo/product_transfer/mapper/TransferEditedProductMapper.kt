/*
 * Adapts toProductUI to the MapperUI contract. The param string is the currency appended to every
 * formatted price of the single product response it converts.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferEditedProductMapper : MapperUI<TransferedProductResponse, String, TransferedProductUI> {
    override fun mapWithParam(value: TransferedProductResponse, param: String) =
        MovementMapper.run {value.toProductUI(param)}
}
