/*
 * Adapts ProductDTOMapper to a two-parameter mapper that takes a currency and a function turning
 * an Int id into text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitProductDtoMapperImpl : MapperMultiUI<StockProductResponse, String, ((Int) -> String), DebitProductUI> {
    override fun mapWithParam(value: StockProductResponse, first: String, second: (Int) -> String): DebitProductUI {
        // The measure is resolved with Measure.measureIfNull, its nameResId() is passed through
        // second, and the result becomes measureUnit.
        return DebitProductDTOMapper.ProductDTOMapper(
            first,
            second(Measure.measureIfNull(value.measureUnitCode, value.measureUnit).nameResId())
        ).map(value)
    }
}
