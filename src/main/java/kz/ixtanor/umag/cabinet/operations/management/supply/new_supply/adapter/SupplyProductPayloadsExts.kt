/*
 * Compares two versions of a supply product field by field and returns the payload types whose
 * values changed. The list order is fixed by the checks, not by the enum. For example, a new
 * quantity and a new price give [QUANTITY, ARRIVAL_PRICE]. When nothing differs the list is empty,
 * and SupplyProductVH.bind treats that as a full rebind.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.adapter

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

// Lists the fields that differ between this item and newItem, for partial rebinding.
fun SupplyProductUI.payloads(newItem: SupplyProductUI): MutableList<SupplyProductPayload> {
    val payloads = mutableListOf<SupplyProductPayload>()
    if (this.title != newItem.title) payloads.add(SupplyProductPayload.TITLE)
    if (this.barcode != newItem.barcode) payloads.add(SupplyProductPayload.BARCODE)
    if (this.amount != newItem.amount) payloads.add(SupplyProductPayload.ARRIVAL_PRICE_TOTAL)
    if (this.quantity != newItem.quantity) payloads.add(SupplyProductPayload.QUANTITY)
    if (this.price != newItem.price) payloads.add(SupplyProductPayload.ARRIVAL_PRICE)
    if (this.supplyProductType != newItem.supplyProductType) payloads.add(SupplyProductPayload.TYPE)
    return payloads
}
