package kz.ixtanor.umag.cabinet.operations.management.inventory.base.dialogs.search_in_table

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventorySearchAdapter :
    BaseCheckBoxAdapter<InventoryProductUI>() {

    /**
     * The product id serves as the row uid. With no selected id, only row clicks are reported.
     */
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        getItem(position).apply {
            holder.bind(this, id, this.title, clickListener, null)
        }
    }
}
