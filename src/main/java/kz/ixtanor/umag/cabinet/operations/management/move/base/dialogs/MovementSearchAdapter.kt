/*
 * Binds each transferred product to a shared checkbox view holder, passing its id and title along
 * with the base adapter's click listener; the final argument is always null.
 */
package kz.ixtanor.umag.cabinet.operations.management.move.base.dialogs

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class MovementSearchAdapter : BaseCheckBoxAdapter<TransferedProductUI>() {

    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, item.id, item.title, clickListener, null)
    }
}
