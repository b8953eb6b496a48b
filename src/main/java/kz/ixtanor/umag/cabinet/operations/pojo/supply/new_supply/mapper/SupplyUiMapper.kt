/*
 * Maps a supply response to its UI model by calling the toSupplyUI extension and passing the
 * string parameter through unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

class SupplyUiMapper : MapperUI<SupplyResponse, String, SupplyUI> {

	override fun mapWithParam(value: SupplyResponse, param: String): SupplyUI {
		return value.toSupplyUI(param)
	}
}
