/*
 * Adapts stockProductToMoveProduct to the two-parameter mapper contract. The first parameter is
 * the currency, and the second is the lambda that resolves a measure resource id to its display
 * text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferProductDtoMapperImpl : MapperMultiUI<StockProductResponse, String, (Int) -> String, TransferedProductUI> {
    override fun mapWithParam(value: StockProductResponse, first: String, second: (Int) -> String) =
        MovementMapper.run {value.stockProductToMoveProduct(first, second)}
}
