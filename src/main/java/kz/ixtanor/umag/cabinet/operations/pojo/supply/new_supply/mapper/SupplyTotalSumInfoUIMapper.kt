/*
 * Builds the three rows of the totals dialog from a ProductTotalSumUI, each labelled by a string
 * resource and carrying the currency string.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI

class SupplyTotalSumInfoUIMapper : MapperUI<ProductTotalSumUI, String, List<TotalSumItem>> {

	override fun mapWithParam(value: ProductTotalSumUI, param: String): List<TotalSumItem> {
		// The total row reuses arrivalCostSumSubTotal, so it always shows the same amount as the
		// waybill row, not the selling-price row.
		return listOf(
				TotalSumItem(R.string.sum_by_waybill, value.arrivalCostSumSubTotal, param),
				TotalSumItem(R.string.sum_by_selling_price, value.sellingPriceSumSubTotal, param),
				TotalSumItem(R.string.label_total, value.arrivalCostSumSubTotal, param)
		)
	}
}
