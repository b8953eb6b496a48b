/*
 * Names the fields of an inventory product row that a partial rebind can refresh.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base

enum class InventoryPayload {
    TITLE,
    QUANTITY,
    ARRIVAL_PRICE,
    ARRIVAL_PRICE_TOTAL,
    BARCODE,
    DELTA,
    STATUS
}
