/*
 * Maps one supply response to its display model through toSupplyUI with the String param. Its type
 * matches the uiMapper slot of SupplyListMapperInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

class SupplyMapperUI : MapperUI<SupplyResponse, String, SupplyUI> {
    override fun mapWithParam(value: SupplyResponse, param: String): SupplyUI =
        value.toSupplyUI(param)
}
