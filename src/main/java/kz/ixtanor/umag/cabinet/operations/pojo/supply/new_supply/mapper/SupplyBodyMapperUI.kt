/*
 * Wraps the SupplyBodyResponse.toUI extension in the MapperUI interface, so it can be supplied
 * wherever a mapper with one String param is expected.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyBodyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyBodyUI

class SupplyBodyMapperUI: MapperUI<SupplyBodyResponse, String, SupplyBodyUI> {
    /**
     * The param goes straight to toUI as its only argument.
     */
    override fun mapWithParam(value: SupplyBodyResponse, param: String): SupplyBodyUI =
        value.toUI(param)
}
