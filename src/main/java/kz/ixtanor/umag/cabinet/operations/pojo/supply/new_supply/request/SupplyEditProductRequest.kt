/*
 * Holds an edited product line of a supply, found by id; unlike the add request, both prices are
 * non-null.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyProductType

data class SupplyEditProductRequest(
    val id: Long,
    val barcode: Long,
    val quantity: BigDecimal,
    val discount: BigDecimal,
    val sellingPrice: BigDecimal,
    val arrivalCost: BigDecimal,
    val type: SupplyProductType
)
