/*
 * Holds one supply's totals, already formatted as display strings, plus its quantities broken down
 * per measure.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui

data class SupplyStatsUI(
    val supplyId: Long,
    val supplyTotalFormatted: String,
    val paidAmountFormatted: String,
    val totalToPayFormatted: String,
    val totalAmountInNomFormatted: String,
    val totalQuantityFormatted: String,
    val quantityByMeasureList: List<QuantityByMeasureUI>
)
