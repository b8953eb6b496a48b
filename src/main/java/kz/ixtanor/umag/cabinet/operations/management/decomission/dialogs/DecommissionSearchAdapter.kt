/*
 * Shows each decommission search result in the shared checkbox row. The row is bound with the
 * item, its id and title, the adapter's click listener and null as the last argument.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.dialogs

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecommissionSearchAdapter : BaseCheckBoxAdapter<DecomProductUI>() {
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            item.id,
            item.title,
            clickListener,
            null
        )
    }
}
