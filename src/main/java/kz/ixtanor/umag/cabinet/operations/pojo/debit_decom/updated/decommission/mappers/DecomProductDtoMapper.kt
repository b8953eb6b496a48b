/*
 * Turns a stock product response into a decommission product UI model, given a currency and a
 * function that resolves a string resource id to text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomProductDtoMapper : MapperMultiUI<StockProductResponse, String, (Int) -> String, DecomProductUI> {

    override fun mapWithParam(
        value: StockProductResponse,
        first: String,
        second: (Int) -> String
    ): DecomProductUI {
        // A Measure is picked from the unit code and unit fields, and its nameResId is turned into
        // the unit label by the supplied function.
        val textUnit = second(Measure.measureIfNull(value.measureUnitCode, value.measureUnit).nameResId())
        return DecommissionProductDTOMapper.ProductDTOMapper(currency = first, measure = textUnit)
            .map(value)
    }
}
