/*
 * Holds one product to add to a supply; unlike the edit request, selling price and arrival cost
 * may be null.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyProductType

data class SupplyAddProductRequest(
    val barcode: Long,
    val quantity: BigDecimal,
    val discount: BigDecimal,
    val sellingPrice: BigDecimal?,
    val arrivalCost: BigDecimal?,
    val type: SupplyProductType
)
