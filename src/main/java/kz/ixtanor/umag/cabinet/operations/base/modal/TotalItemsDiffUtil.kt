/*
 * Diff rules for the totals list: rows with the same title resource count as the same row, and a
 * row is unchanged only when the whole item is equal.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import androidx.recyclerview.widget.DiffUtil

class TotalItemsDiffUtil : DiffUtil.ItemCallback<TotalSumItem>() {
    override fun areItemsTheSame(oldItem: TotalSumItem, newItem: TotalSumItem): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TotalSumItem, newItem: TotalSumItem): Boolean =
        oldItem == newItem
}
