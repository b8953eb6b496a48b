/*
 * Compares two transferred product rows field by field and adds one TransferProductPayload for
 * each field that differs. An empty result means none of the seven compared fields changed.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base

import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

fun TransferedProductUI.payloads(newItem: TransferedProductUI): List<TransferProductPayload> {
    return ArrayList<TransferProductPayload>().apply {
        if (title != newItem.title) add(TransferProductPayload.TITLE)
        if (barcode != newItem.barcode) add(TransferProductPayload.BARCODE)
        // Totals, unit cost and stock are compared as formatted text, so a change that formats to
        // the same string adds no flag.
        if (totalArrivalCostFormatted != newItem.totalArrivalCostFormatted) add(TransferProductPayload.ARRIVAL_PRICE_TOTAL)
        if (quantity != newItem.quantity) add(TransferProductPayload.QUANTITY)
        if (arrivalCostFormatted != newItem.arrivalCostFormatted) add(TransferProductPayload.ARRIVAL_PRICE)
        if (stockQuantityFormatted != newItem.stockQuantityFormatted) add(TransferProductPayload.STOCK_QUANTITY)
        if (status != newItem.status) add(TransferProductPayload.STATUS)
    }
}
