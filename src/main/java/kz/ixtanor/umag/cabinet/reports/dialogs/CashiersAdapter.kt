/*
 * Checkbox list adapter for CashierUI rows that passes each item, its id, its first name and the
 * inherited clickListener to the holder's bind, with null as the last argument.
 */
package kz.ixtanor.umag.cabinet.reports.dialogs

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI

class CashiersAdapter : BaseCheckBoxAdapter<CashierUI>() {
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, item.id, item.firstName, clickListener, null)
    }
}
