/*
 * Callback that receives a chosen FieldCustom together with a nullable parent id and a list of
 * items.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

interface ItemSelector {
    fun selectedItem(
        parentItemId: Long?,
        item: FieldCustom,
        items: List<FieldCustom>
    )
}
