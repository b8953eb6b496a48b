/*
 * Pairs a BigDecimal quantity with the Measure it is expressed in, as an immutable value.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure

data class QuantityByMeasureResponse(
    val measureValue: Measure,
    val quantity: BigDecimal
)
