/*
 * Pairs an id with a barcode, both Long, for deletion.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.request

data class InventoryDeleteRequest(val id: Long, val barcode: Long)
