/*
 * Does the same row mapping as SupplyProductsMapperUI, but for a bare list of supply products with
 * no page wrapper, passing the string parameter on as the currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductsTiUI : MapperUI<List<SupplyProductResponse>, String, List<SupplyProductUI>> {

	override fun mapWithParam(value: List<SupplyProductResponse>, param: String): List<SupplyProductUI> {
		return value.toProductListUI(currency = param)
	}
}
