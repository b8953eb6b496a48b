/*
 * Builds the request that adds a product line to a supply from the product's display model,
 * copying the barcode, quantity, discount, selling price and arrival cost.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyAddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductToAddRequestMapper : Mapper<SupplyProductUI, SupplyAddProductRequest> {

    /**
     * The type is recomputed from the discount rather than copied. A discount of 5 sends BONUS,
     * and a discount of 0 sends PRODUCT.
     */
    override fun map(input: SupplyProductUI): SupplyAddProductRequest =
        SupplyAddProductRequest(
            barcode = input.barcode,
            quantity = input.quantity,
            discount = input.discount,
            sellingPrice = input.sellingPrice,
            arrivalCost = input.arrivalCost,
            type = input.supplyProductType.typeByDiscount(input.discount)
        )
}
