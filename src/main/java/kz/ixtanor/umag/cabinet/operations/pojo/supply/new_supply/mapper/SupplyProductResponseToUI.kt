/*
 * Maps a supply product response to its display model by calling toProductUI with no arguments,
 * whereas SupplyEditedProductMapper passes a currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductResponseToUI : Mapper<SupplyProductResponse, SupplyProductUI> {
    override fun map(input: SupplyProductResponse): SupplyProductUI =
        input.toProductUI()
}
