/*
 * Turns a paged supply-product response into the totals UI model by passing its total block and
 * the currency string to the inventory mapper's toProductTotalSumUI extension.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse

class SupplyProductTotalSumUIMapper : MapperUI<PageResponse<SupplyProductResponse>, String, ProductTotalSumUI> {

	override fun mapWithParam(value: PageResponse<SupplyProductResponse>, param: String): ProductTotalSumUI {
		// Only value.total is read here, and with(InventoryMapper) brings that extension into
		// scope.
		return with(InventoryMapper) { value.total.toProductTotalSumUI(param) }
	}
}
