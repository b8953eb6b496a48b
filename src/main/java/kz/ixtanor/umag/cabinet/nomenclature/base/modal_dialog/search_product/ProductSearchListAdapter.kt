/*
 * Binds each product search result to a checkbox row, handing the holder the item, its id and
 * name, the shared click listener and the id given at construction.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductSearchUI

class ProductSearchListAdapter(
    private val selectedId: Long?,
) : BaseCheckBoxAdapter<ProductSearchUI>() {

    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, it.id, it.name, clickListener, selectedId)
        }
    }
}
