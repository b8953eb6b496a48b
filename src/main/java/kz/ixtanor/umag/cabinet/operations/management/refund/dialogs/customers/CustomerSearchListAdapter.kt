/*
 * Binds each agent in a checkbox list, using the agent's id as the row key and its name as the row
 * text.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class CustomerSearchListAdapter(private val selectedAgentId: Long?) : BaseCheckBoxAdapter<Agent>() {
    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val itemViewModel = getItem(position)
        val id: Long = itemViewModel.id
        val itemValueTxt: String = itemViewModel.name
        // selectedAgentId is fixed at construction, so every row receives the same value, and it
        // may be null.
        holder.bind(itemViewModel, id, itemValueTxt, clickListener, selectedAgentId)
    }
}
