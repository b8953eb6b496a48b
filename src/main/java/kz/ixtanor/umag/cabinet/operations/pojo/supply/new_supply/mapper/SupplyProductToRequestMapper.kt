/*
 * Builds the request that edits an existing supply product line, with the same fields as the add
 * request plus the product's id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductToRequestMapper: Mapper<SupplyProductUI, SupplyEditProductRequest> {

    /**
     * As in the add mapper, a stored REFUND or BONUS type is replaced by BONUS or PRODUCT
     * according to the discount, so a REFUND line is sent as one of those two.
     */
    override fun map(input: SupplyProductUI): SupplyEditProductRequest =
        SupplyEditProductRequest(
            id = input.id,
            barcode = input.barcode,
            quantity = input.quantity,
            discount = input.discount,
            sellingPrice = input.sellingPrice,
            arrivalCost = input.arrivalCost,
            type = input.supplyProductType.typeByDiscount(input.discount)
        )
}
