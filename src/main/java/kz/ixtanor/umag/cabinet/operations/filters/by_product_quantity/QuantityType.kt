/*
 * Enumerates the quantity filter choices. Each choice pairs a title resource with the query string
 * stored in the filters, and its ordinal serves as the option id.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_quantity

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.R

internal enum class QuantityType(val title: Int, val query: String) {
    DEBIT(
        R.string.filter_debit,
        "debit"
    ),
    DECOMMISSION(
        R.string.filter_decommission,
        "decommission"
    ),
    ZERO(
        R.string.filter_zero,
        "zero"
    );

    companion object {
        /**
         * Builds anonymous FieldCustom options. Their names are resolved through string(title) on
         * every access, so the text follows the current resources.
         */
        fun mappedItems(string: (Int) -> String) =
            values().mapNotNull {
                it.ordinal.takeIf { pos -> pos != 3 }?.let { pos ->
                    object : FieldCustom {
                        override val customName: String
                            get() = string(it.title)

                        override val customId: Long
                            get() = pos.toLong()
                    }
                }
            }
    }
}
