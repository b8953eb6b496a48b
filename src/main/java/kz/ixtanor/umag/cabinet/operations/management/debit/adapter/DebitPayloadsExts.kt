/*
 * Compares two DebitProductUI values field by field and lists which displayed fields changed, so a
 * row can be partly rebound instead of redrawn.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.adapter

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

/**
 * Checks run in a fixed order, so the result keeps this order: title, barcode, total, quantity,
 * price, status. For example, a change in quantity alone gives [QUANTITY]. No changes give an
 * empty list, and DebitProductVH.bind treats an empty list as a full rebind.
 */
fun DebitProductUI.payloads(newItem: DebitProductUI): List<DebitProductPayload> {
    val products = mutableListOf<DebitProductPayload>()
    if (title != newItem.title) {
        products.add(DebitProductPayload.TITLE)
    }
    if (barcode != newItem.barcode) {
        products.add(DebitProductPayload.BARCODE)
    }
    if (amountFormatted != newItem.amountFormatted) {
        products.add(DebitProductPayload.ARRIVAL_PRICE_TOTAL)
    }
    if (quantity != newItem.quantity) {
        products.add(DebitProductPayload.QUANTITY)
    }
    if (priceFormatted != newItem.priceFormatted) {
        products.add(DebitProductPayload.ARRIVAL_PRICE)
    }
    if (status != newItem.status) {
        products.add(DebitProductPayload.STATUS)
    }

    return products
}
