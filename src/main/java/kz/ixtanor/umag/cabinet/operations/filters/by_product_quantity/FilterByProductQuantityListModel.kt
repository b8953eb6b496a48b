/*
 * Stores the product-quantity selection as QuantityType query strings instead of ordinals,
 * together with the display names. It rebuilds ordinals from those strings when the filter is
 * reopened.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_quantity

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.filters.BaseSelectableModel

class FilterByProductQuantityListModel : BaseSelectableModel() {

    override fun ordinalKey(): String {
        return "PRODUCT_QUANTITY_VALUE"
    }

    override fun nameKey(): String {
        return "PRODUCT_QUANTITY_NAME"
    }

    /**
     * Returns the QuantityType ordinals whose query appears in the stored list, in enum order. For
     * example, ["zero","debit"] becomes [0,2]. A missing key yields an empty list.
     */
    override fun mapOrdinals(filters: HashMap<String, Any>): List<Int> {
        @Suppress("UNCHECKED_CAST")
        val query: List<String> = filters[ordinalKey()] as List<String>? ?: emptyList()
        return QuantityType.values().mapNotNull { type ->
            type.ordinal.takeIf {
                query.any { it == type.query }
            }
        }
    }

    /**
     * Each customId is mapped as an ordinal to a query, and ids that match nothing are dropped.
     * The names are stored unfiltered. If filters is null, nothing is stored.
     */
    override fun setupFilter(values: List<FieldCustom>) {
        val queries =
            values.map {
                QuantityType.values().find { type -> type.ordinal == it.customId.toInt() }?.query
            }.filterNotNull()
        this.filters?.put(ordinalKey(), queries)

        val names = values.map { it.customName }
        this.filters?.put(nameKey(), names)
    }
}
