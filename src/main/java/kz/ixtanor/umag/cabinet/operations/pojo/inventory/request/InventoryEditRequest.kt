/*
 * Carries an id, a store id and comment text for editing.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.request

data class InventoryEditRequest(val id: Long, val storeId: Long, val comment: String)
