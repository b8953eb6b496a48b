/*
 * Adds an all-selected mode on top of the multi-selection adapter, using a
 * CombinedSelectionStateHolder. Selection mode is fixed on and multiSelectionEnabled is passed as
 * false, so the base click handlers neither call itemClickListener nor toggle selection.
 * Subclasses drive selection themselves and call setupItemAsAllSelectedModeOn while binding.
 */
package kz.pelnera.android.umag.base.list.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.CombinedSelectionStateHolder

abstract class BaseSelectAllMultiSelectionRVA<Item, Binding: ViewBinding, VH: RecyclerView.ViewHolder>(
    private val selectAllItemsStateHolder: CombinedSelectionStateHolder<Item, Long>,
    diffUtil: DiffUtil.ItemCallback<Item>
) : BaseMultiSelectionRVA<Item, Binding, VH>(
    multiSelectionStateHolder = selectAllItemsStateHolder,
    diffUtil = diffUtil,
    multiSelectionEnabled = false,
) {

    abstract fun isUnselected(position: Int): Boolean

    /**
     * Outside all-selected mode, each row follows its key in the holder; inside it,
     * isUnselected(position) decides, and rows it does not exclude are added to the holder as they
     * bind.
     */
    protected fun setupItemAsAllSelectedModeOn(holder: VH, binding: Binding) {
        if (!selectAllItemsStateHolder.isAllSelectedModeOn) {
            setupSelectionStateForItem(getItem(holder.absoluteAdapterPosition), binding)
        } else {
            // In all-selected mode, a position for which isUnselected returns false is added to the
            // selection; any other position is drawn unselected.
            if (!isUnselected(holder.absoluteAdapterPosition)) {
                addItemToSelected(
                    getItem(holder.absoluteAdapterPosition),
                    binding,
                    holder.absoluteAdapterPosition
                )
            } else {
                unselectedItem(getItem(holder.absoluteAdapterPosition),binding,holder.absoluteAdapterPosition)
            }
        }
    }

    private fun addItemToSelected(item: Item, binding: Binding, adapterPosition: Int) {
        if (isSelectionModeOff()) return
        // Skips re-adding a key already in the holder; the early return above never fires here,
        // because isSelectionModeOff is fixed to false.
        if (!key(item).containsInSelection()) key(item).selectItem(item)
        addSelectedPosition(adapterPosition)
        selectionModeOn(item, binding)
    }

    private fun unselectedItem(item: Item, binding: Binding, adapterPosition: Int) {
        selectionModeOff(item,binding)
        removeSelectedPosition(adapterPosition)
    }

    override fun isSelectionModeOff() = false
    override fun isSelectionModeOn() = true

}
