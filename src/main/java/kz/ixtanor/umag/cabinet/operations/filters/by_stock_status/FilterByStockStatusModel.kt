/*
 * Gives the filter-map keys under which the stock-status choice and its display name are stored.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_stock_status

import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel

class FilterByStockStatusModel: BaseSelectableModel() {
    override fun ordinalKey(): String {
        return "stock_status"
    }

    override fun nameKey(): String {
        return "stock_status_name"
    }

}
