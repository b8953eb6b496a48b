/*
 * Builds the QuantityHolder for editing a supply product after a scan: the product is copied with
 * the new quantity after oneIfZero, and the editing state is EditSupplyProductByScan.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyQuantityHolderEditMapper : MapperUI<SupplyProductUI, BigDecimal, QuantityHolder<SupplyProductUI>> {

	override fun mapWithParam(value: SupplyProductUI, param: BigDecimal): QuantityHolder<SupplyProductUI> {
		// value itself is left as passed, and quantityBefore reads value.quantity from it, not
		// from the copy, so the earlier quantity is kept next to the new one.
		return QuantityHolder(
				product = value.copyOf(param.oneIfZero()),
				quantityBefore = value.quantity,
				editingType = ProductDetailsState.EditSupplyProductByScan()
		)
	}
}
