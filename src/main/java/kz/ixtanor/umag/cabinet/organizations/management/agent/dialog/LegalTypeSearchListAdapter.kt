/*
 * Binds each legal type to a checkbox row, labelled with its localized name, and passes the enum
 * ordinal as the row id together with the preselected id given at construction.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog

import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckboxViewHolder
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType

class LegalTypeSearchListAdapter(
    private val selectedLegalTypeId: Int?
) : BaseCheckBoxAdapter<LegalType>() {

    override fun onBindViewHolder(holder: BaseCheckboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            item.ordinal.toLong(),
            holder.binding.root.context.getString(item.nameResId()),
            clickListener,
            selectedLegalTypeId?.toLong()
        )
    }
}
