/*
 * Holds BigDecimal totals for one inventory id, tagged with an InventoryCalculationType, as an
 * immutable data class with value equality.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.response

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType

data class InventoryStatisticResponse(
    val inventoryId: Long,
    val debitTotal: BigDecimal,
    val decommissionTotal: BigDecimal,
    val calculationType: InventoryCalculationType,
    val totalPrice: BigDecimal
)
