/*
 * Binds QuickProductV2 items as checkbox rows, passing each item's id, name, the shared click
 * listener and the selectedId given at construction.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2

class SelectQuickProductCategoriesListAdapter(
    private val selectedId: Long?
) : BaseCheckBoxAdapter<QuickProductV2>() {

    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        getItem(position).let {
            // A null item id is sent as -1.
            holder.bind(it, it.id?.toLong() ?: -1, it.name, clickListener, selectedId)
        }
    }
}
