/*
 * Builds the QuantityHolder for adding a product to a supply: the product is copied with the given
 * quantity after oneIfZero, quantityBefore is set to zero, and the editing state is
 * AddNewProductToSupply.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.pelnera.android.umag.extensions.oneIfZero
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base.ProductDetailsState
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyQuantityHolderAddMapper : MapperMultiUI<SupplyProductUI, BigDecimal, String, QuantityHolder<SupplyProductUI>> {

	override fun mapWithParam(value: SupplyProductUI, first: BigDecimal, second: String): QuantityHolder<SupplyProductUI> {
		// SupplyQuantityHolderEditMapper keeps the product's current quantity as quantityBefore,
		// but this mapper always starts from BigDecimal.ZERO.
		return QuantityHolder(
				product = value.copyOf(first.oneIfZero()),
				quantityBefore = BigDecimal.ZERO,
				editingType = ProductDetailsState.AddNewProductToSupply()
		)
	}
}
