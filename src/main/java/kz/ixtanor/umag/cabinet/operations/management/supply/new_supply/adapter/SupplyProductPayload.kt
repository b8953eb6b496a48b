/*
 * Names each product field that can be rebound on its own.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter

enum class SupplyProductPayload {
    TITLE,
    QUANTITY,
    BARCODE,
    ARRIVAL_PRICE,
    ARRIVAL_PRICE_TOTAL,
    TYPE
}
