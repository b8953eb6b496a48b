/*
 * Carries a list of items of type T together with a count and a ProductTotalSumUI total.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui

data class InventoryPageUI<T>(
    val count: Int,
    val data: List<T>,
    val total: ProductTotalSumUI
)
