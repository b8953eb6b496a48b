/*
 * Maps a product line of a supply response to its display model, passing the MapperUI param to
 * toProductUI as the currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyEditedProductMapper : MapperUI<SupplyProductResponse, String, SupplyProductUI> {
    
    override fun mapWithParam(value: SupplyProductResponse, param: String): SupplyProductUI =
        value.toProductUI(currency = param)
}
