/*
 * Converts a supply stats response into display strings. Each money and quantity total goes
 * through BigDecimalUtil.formatByQuantity with the flag true, and so does each per-measure
 * quantity, while measureValue passes through unchanged. Only supplyId is copied over without
 * formatting.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyStatsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.QuantityByMeasureUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyStatsUI

class SupplyStatsMapper : Mapper<SupplyStatsResponse, SupplyStatsUI> {

	override fun map(input: SupplyStatsResponse): SupplyStatsUI {
		return with(input) {
			SupplyStatsUI(
					supplyId = supplyId,
					supplyTotalFormatted = BigDecimalUtil.formatByQuantity(supplyTotal, true),
					paidAmountFormatted = BigDecimalUtil.formatByQuantity(paidAmount, true),
					totalToPayFormatted = BigDecimalUtil.formatByQuantity(totalToPay, true),
					totalAmountInNomFormatted = BigDecimalUtil.formatByQuantity(totalAmountInNom, true),
					totalQuantityFormatted = BigDecimalUtil.formatByQuantity(totalQuantity, true),
					quantityByMeasureList = quantityByMeasure.map {
						// Makes one QuantityByMeasureUI for each response entry, in the response's
						// order, so an empty quantityByMeasure gives an empty list.
						QuantityByMeasureUI(
								quantity = BigDecimalUtil.formatByQuantity(it.quantity, true),
								measureValue = it.measureValue
						)
					}
			)
		}
	}
}
