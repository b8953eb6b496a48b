/*
 * Flags naming which fields of a transferred product row changed.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base

enum class TransferProductPayload {
    TITLE, QUANTITY, BARCODE, ARRIVAL_PRICE, ARRIVAL_PRICE_TOTAL, STOCK_QUANTITY, STATUS
}
