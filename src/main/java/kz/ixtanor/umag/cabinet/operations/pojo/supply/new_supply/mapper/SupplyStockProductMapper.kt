package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyProductType
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest

class SupplyStockProductMapper : StockProductToRequestMapper<SupplyAddProductRequest> {

	/**
	 * One request per stock product, in input order. Only the barcode comes from the input; every
	 * request starts at quantity one with no discount, and leaves the prices unset.
	 */
	override fun map(input: List<StockProductUI>): List<SupplyAddProductRequest> {
		return input.map {
			SupplyAddProductRequest(
					barcode = it.barcode,
					quantity = BigDecimal.ONE,
					discount = BigDecimal.ZERO,
					sellingPrice = null,
					arrivalCost = null,
					type = SupplyProductType.PRODUCT
			)
		}
	}
}
