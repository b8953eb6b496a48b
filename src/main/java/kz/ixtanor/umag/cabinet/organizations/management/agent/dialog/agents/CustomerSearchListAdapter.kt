/*
 * Binds agents into checkbox rows and passes the preselected agent id to each holder.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class CustomerSearchListAdapter(
    private val selectedAgentId: Long?,
) : BaseCheckBoxAdapter<Agent>() {

    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val agent = getItem(position)
        // Throws NullPointerException if an agent has a null id or name.
        holder.bind(
            agent,
            agent.id!!,
            agent.name!!,
            clickListener,
            selectedAgentId,
        )
    }
}
