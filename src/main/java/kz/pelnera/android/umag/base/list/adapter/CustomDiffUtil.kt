/*
 * Tells ListAdapter how to diff FieldCustom lists. An equal customId marks the same item, and an
 * equal customName marks unchanged content, so changes to other properties cause no rebind.
 */
package kz.pelnera.android.umag.base.list.adapter

import androidx.recyclerview.widget.DiffUtil

class CustomDiffUtil : DiffUtil.ItemCallback<FieldCustom>() {
    override fun areItemsTheSame(oldItem: FieldCustom, newItem: FieldCustom): Boolean =
        oldItem.customId == newItem.customId

    override fun areContentsTheSame(oldItem: FieldCustom, newItem: FieldCustom): Boolean =
        oldItem.customName == newItem.customName
}
