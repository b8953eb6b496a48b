/*
 * Maps one page of supply products to their UI rows, passing the string parameter on as the
 * currency; only the page's data list is read, not its total block.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductsMapperUI : MapperUI<PageResponse<SupplyProductResponse>, String, List<SupplyProductUI>> {

	override fun mapWithParam(value: PageResponse<SupplyProductResponse>, param: String): List<SupplyProductUI> {
		// Uses the same toProductListUI extension as SupplyProductsTiUI, so paged and bare lists
		// give the same rows.
		return value.data.toProductListUI(currency = param)
	}
}
