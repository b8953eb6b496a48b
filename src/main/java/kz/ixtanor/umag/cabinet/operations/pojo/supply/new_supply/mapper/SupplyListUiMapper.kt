/*
 * Maps a whole list of supply responses to display models through toSuppliesUI, passing the String
 * param along unchanged. It fits the listUiMapper slot of SupplyListMapperInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

class SupplyListUiMapper : MapperUI<List<SupplyResponse>, String, List<SupplyUI>> {
    override fun mapWithParam(value: List<SupplyResponse>, param: String): List<SupplyUI> =
        value.toSuppliesUI(param)
}
