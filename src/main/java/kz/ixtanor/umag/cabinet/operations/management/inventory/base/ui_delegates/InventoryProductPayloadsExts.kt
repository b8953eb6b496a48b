/*
 * Compares an inventory product row with its replacement, field by field, and returns one
 * InventoryPayload for each field that differs. An empty list means none of the seven compared
 * fields changed.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates

import kz.ixtanor.umag.cabinet.operations.management.inventory.base.InventoryPayload
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

/**
 * Money and delta values are compared as formatted text, so a change that formats to the same
 * string adds no flag.
 */
fun InventoryProductUI.payloads(newItem: InventoryProductUI): List<InventoryPayload> {
    return ArrayList<InventoryPayload>().apply {
        if (title != newItem.title) add(InventoryPayload.TITLE)
        if (barcode != newItem.barcode) add(InventoryPayload.BARCODE)
        if (arrivalCostSumDeltaFormatted != newItem.arrivalCostSumDeltaFormatted) add(InventoryPayload.ARRIVAL_PRICE_TOTAL)
        if (quantity != newItem.quantity) add(InventoryPayload.QUANTITY)
        if (arrivalCostFormatted != newItem.arrivalCostFormatted) add(InventoryPayload.ARRIVAL_PRICE)
        if (deltaFormatted != newItem.deltaFormatted) add(InventoryPayload.DELTA)
        if (status != newItem.status) add(InventoryPayload.STATUS)
    }
}
