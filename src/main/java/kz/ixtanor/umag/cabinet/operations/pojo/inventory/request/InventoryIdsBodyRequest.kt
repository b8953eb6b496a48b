/*
 * Wraps a list of Long ids in one body object.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.request

data class InventoryIdsBodyRequest(val idList: List<Long>)
