/*
 * Pairs a quantity, kept as text, with the Measure it counts in.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure

data class QuantityByMeasureUI(
    val quantity: String,
    val measureValue: Measure
)
