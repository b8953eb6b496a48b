/*
 * Names the row fields that can differ between two DebitProductUI values.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.adapter

enum class DebitProductPayload {
    TITLE, QUANTITY, BARCODE, ARRIVAL_PRICE, ARRIVAL_PRICE_TOTAL, STATUS
}
