/*
 * Bundles product entries with an inventory id and a store id.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.request

data class InventoryProductsBodyRequest(
    val inventoryId: Long,
    val storeId: Long,
    val products: List<InventoryProductRequest>
)
