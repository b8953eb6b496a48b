/*
 * Immutable holder for one inventory's statistics, carrying the debit, decommission and total
 * price amounts as ready-to-display strings alongside the calculation type.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType

data class InventoryStatisticUI(
    val inventoryId: Long,
    val debitTotal: String,
    val decommissionTotal: String,
    val calculationType: InventoryCalculationType,
    val totalPrice: String,
)
