/*
 * Lists the ways an inventory can be calculated, each with its label string resource.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums

import kz.ixtanor.umag.cabinet.operations.R

enum class InventoryCalculationType(val textResId: Int) {
    FIFO(R.string.inventory_stat_type_fifo),
    SELLING_PRICE(R.string.inventory_stat_type_selling_pice),
    ARRIVING_PRICE(R.string.inventory_stat_type_arrival_price)
}
