package kz.ixtanor.umag.cabinet.operations.management.decomission.adapter

/**
 * One value per displayed field of a decommission row, as for debit rows, plus the reason type.
 */
enum class DecomProductPayload {
    TITLE, QUANTITY, BARCODE, PRICE, PRICE_TOTAL, STATUS, TYPE
}
