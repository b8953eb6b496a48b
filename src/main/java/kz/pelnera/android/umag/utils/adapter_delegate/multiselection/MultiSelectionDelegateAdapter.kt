/*
 * Adds click, long-click and multi-selection handling to a delegate whose holders use a
 * ViewBinding. Selected items live in the shared MultiSelectionStateHolder, keyed by key(item),
 * and selection mode counts as on whenever that holder has selected items. A long click enters
 * selection mode with the pressed item, and later clicks toggle items. A long click while the mode
 * is active clears everything through disableSelectionMode, which rebinds rows from the lowest
 * clicked position so subclasses redraw them via selectionModeOff. Listeners are attached only in
 * onBindViewHolder, so subclasses supply key and the two rendering hooks and reach it from their
 * bind.
 */
package kz.pelnera.android.umag.utils.adapter_delegate.multiselection

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapter
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.ParamsProvide

abstract class MultiSelectionDelegateAdapter<Item : DelegateAdapterItem, VH : RecyclerView.ViewHolder, Binding: ViewBinding>(
    modelClass: Class<Item>,
    private val multiSelectionStateHolder: MultiSelectionStateHolder<Item, Long>,
    private val multiSelectionEnabled: Boolean = false,
) : DelegateAdapter<Item, VH>(modelClass) {

    /**
     * Invoked only for clicks made while selection mode is off; the long-click listener below
     * defaults to a no-op instead.
     */
    private var itemClickListener: ((@UnsafeVariance Item) -> Unit)? = null
    private var itemLongClickListener: (@UnsafeVariance Item) -> Unit = {}

    // second -> previous selected items count
    // third -> current selected items count
    private var onSelectionModeListener: ((Boolean, Int, Int) -> Unit)? = null

    /**
     * Adapter positions clicked or long-clicked while multi-selection is enabled, kept only to
     * find where a refresh must start.
     */
    private val selectedItemPositions: MutableList<Int> = mutableListOf()

    open fun onBindViewHolder(
        binding: Binding,
        holder: VH,
        item: @UnsafeVariance Item,
        payloads: List<Any>
    ) {
        // Restores each row's look from the holder on every bind, since views are reused across
        // items.
        if (multiSelectionEnabled) setupSelectionStateForItem(item, binding)
        binding.root.setOnClickListener {
            // Checked before itemSelected runs, so a click that toggles an item does not also fire
            // the item click listener.
            if (isSelectionModeOff()) itemClickListener?.invoke(item)
            if (multiSelectionEnabled) {
                // The position is read at click time rather than bind time, since the holder may
                // have moved since it was bound.
                selectedPosition(holder.absoluteAdapterPosition)
                itemSelected(item, binding)
            }
        }
        binding.root.setOnLongClickListener {
            itemLongClickListener(item)
            if (multiSelectionEnabled) {
                selectedPosition(holder.absoluteAdapterPosition)
                itemLongClicked(item, binding)
            }
            // Returning true consumes the long press so no ordinary click follows.
            true
        }
    }

    private fun setupSelectionStateForItem(item: Item, binding: Binding) {
        if (isSelectionModeOff())
            selectionModeOff(item, binding)
        else {
            if (containsInSelection(key(item)))
                selectionModeOn(item, binding)
            else
                selectionModeOff(item, binding)
        }
    }

    /**
     * A long press toggles the mode: when off it turns on with this item selected, and when on it
     * clears all selections and returns early, since disableSelectionMode already reports to the
     * listener.
     */
    private fun itemLongClicked(item: Item, binding: Binding) {
        val previousSelectedItemsCount = selectedItemsSize()
        if (isSelectionModeOff()) {
            selectionModeOn(item, binding)
            selectItem(key(item), item)
        } else {
            disableSelectionMode()
            return
        }
        onSelectionModeListener?.invoke(
            isSelectionModeOn(), previousSelectedItemsCount, selectedItemsSize()
        )
    }

    private fun itemSelected(item: Item, binding: Binding) {
        if (isSelectionModeOff()) return
        val previousSelectedItemsCount = selectedItemsSize()
        // Toggles membership; unselecting the last item empties the holder, which turns selection
        // mode off, and the listener then gets false with counts such as 1 and 0.
        if (containsInSelection(key(item))) {
            unselectItem(key(item))
            selectionModeOff(item, binding)
        } else {
            selectItem(key(item), item)
            selectionModeOn(item, binding)
        }
        if (isSelectionModeOff()) selectionModeOff(item, binding)
        onSelectionModeListener?.invoke(
            isSelectionModeOn(), previousSelectedItemsCount, selectedItemsSize()
        )
    }

    fun setOnSelectionModeListener(listener: (Boolean, Int, Int) -> Unit) {
        onSelectionModeListener = listener
    }

    protected abstract fun key(item: Item): Long
    protected abstract fun selectionModeOff(item: Item, binding: Binding)
    protected abstract fun selectionModeOn(item: Item, binding: Binding)

    /**
     * Open so subclasses can decide selection mode another way.
     */
    open fun isSelectionModeOff() = multiSelectionStateHolder.isSelectedItemsEmpty

    open fun isSelectionModeOn() = multiSelectionStateHolder.isSelectedItemsNotEmpty

    /**
     * Selections are cleared before the refresh so rebinding rows find an empty holder and render
     * as off; positions are cleared only afterwards because the start position is computed from
     * them.
     */
    fun disableSelectionMode() {
        val previousSelectedItemsCount = selectedItemsSize()
        clearSelections()
        paramsProvideListener?.notifyItemRangeChangedInAdapter(
            startPosition = provideSelectedItemPositionMinValue()
        )
        clearSelectedItemPositions()
        onSelectionModeListener?.invoke(false, previousSelectedItemsCount, 0)
    }

    /**
     * Each position is recorded once; clicking it again keeps it.
     */
    private fun selectedPosition(position: Int) {
        if (!selectedItemPositions.contains(position))
            addSelectedPosition(position)
    }

    private fun selectItem(key: Long, item: @UnsafeVariance Item) =
        multiSelectionStateHolder.selectItem(item = item, key = key)

    private fun unselectItem(key: Long) = multiSelectionStateHolder.unselectItem(key = key)

    private fun clearSelections() = multiSelectionStateHolder.clearSelections()

    private fun containsInSelection(key: Long) =
        multiSelectionStateHolder.containsInSelection(key = key)

    private fun selectedItemsSize() =
        multiSelectionStateHolder.selectedItemsSize()

    private fun addSelectedPosition(position: Int) = selectedItemPositions.add(position)

    private fun clearSelectedItemPositions() = selectedItemPositions.clear()

    /**
     * Smallest recorded position, else the item count, else 0: with clicks at 5 and 2 the refresh
     * starts at 2.
     */
    open fun provideSelectedItemPositionMinValue() = selectedItemPositions.minOrNull()
        ?: paramsProvideListener?.itemCount() ?: 0

    fun setOnItemClickListener(listener: (@UnsafeVariance Item) -> Unit) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (@UnsafeVariance Item) -> Unit) {
        itemLongClickListener = listener
    }
}
