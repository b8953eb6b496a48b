/*
 * Selectable filter model that stores product-type choices under its own ordinal and name keys.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list

import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel

class FilterByProductTypeListModel : BaseSelectableModel() {
    override fun ordinalKey() = "PRODUCT_TYPE_ORDINAL"
    override fun nameKey() = "PRODUCT_TYPE_NAME"
}
