package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductDtoToUIMapper : MapperMultiUI<StockProductResponse, String, (Int) -> String, SupplyProductUI> {

    /**
     * The first param is the currency. The second param turns the resolved measure's name resource
     * into display text.
     */
    override fun mapWithParam(value: StockProductResponse, first: String, second: (Int) -> String): SupplyProductUI =
        value.toSupplyProductUI(
            measure = second.invoke(
                Measure.measureIfNull(value.measureUnitCode, value.measureUnit).nameResId()),
            currency = first
        )
}
