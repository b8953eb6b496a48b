/*
 * Binds each store to a checkbox view holder, passing its id, its name, the adapter's click
 * listener and the selected id fixed at construction.
 */
package kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.pelnera.android.umag.pojos.store.StoreUI

class StoresAdapter(
    private val selectedId: Long?,
) : BaseCheckBoxAdapter<StoreUI>() {

    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(
            currentItem,
            currentItem.id ?: -1,
            currentItem.name,
            clickListener,
            selectedId
        )
    }

}
