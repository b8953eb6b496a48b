/*
 * Search-result adapter built on the shared checkbox adapter. Each row is bound from the item's id
 * and title and shares the adapter's click listener.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplySearchAdapter : BaseCheckBoxAdapter<SupplyProductUI>() {
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        // The item at position is looked up once per argument. The last argument is null.
        holder.bind(getItem(position), getItem(position).id, getItem(position).title, clickListener, null)
    }
}
