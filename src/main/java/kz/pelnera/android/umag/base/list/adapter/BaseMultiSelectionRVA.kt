/*
 * Base list adapter that keeps multi-selection in a MultiSelectionStateHolder keyed by key(item);
 * selection mode counts as on exactly while the holder has a selected item, so there is no
 * separate flag. Subclasses call the four-argument onBindViewHolder, which draws each row's state
 * and installs handlers: a long click starts selection with that item or clears it if already on,
 * and a click in selection mode toggles the item. The mode listener gets the mode and the selected
 * counts before and after each change.
 */
package kz.pelnera.android.umag.base.list.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder

/**
 * [VH] - ViewHolder
 * [multiSelectionEnabled] - flag for usage multiselection
 * **/
abstract class BaseMultiSelectionRVA<Item, Binding: ViewBinding, VH: RecyclerView.ViewHolder>(
    private val multiSelectionStateHolder: MultiSelectionStateHolder<Item, Long>,
    diffUtil: DiffUtil.ItemCallback<Item>,
    private val multiSelectionEnabled: Boolean = false,
) : ListAdapter<Item, VH>(diffUtil) {

    /**
     * Receives whether selection mode is on, plus the holder's selected count before and after the
     * change.
     */
    private var onSelectionModeListener: ((selectionModeOn: Boolean, previousSelectedItemsSize: Int, currentSelectedItemsSize: Int) -> Unit)? = null

    protected var itemClickListener: (Item) -> Unit = {}
    protected var itemLongClickListener: (Item) -> Unit = {}
    /**
     * Adapter positions toggled by clicks; only their minimum is used, as the start of the redraw
     * in disableSelectionMode.
     */
    private val selectedItemPositions = mutableListOf<Int>()

    protected abstract fun selectionModeOn(item: Item, binding: Binding)
    protected abstract fun selectionModeOff(item: Item, binding: Binding)
    protected abstract fun key(item: Item): Long

    /**
     * Each listener reads holder.absoluteAdapterPosition when it fires instead of using the
     * position argument, so a click after the row has moved still resolves the current item.
     */
    open fun onBindViewHolder(binding: Binding, holder: VH, position: Int, payloads: List<Any>){
        if (multiSelectionEnabled) {
            setupSelectionStateForItem(getItem(holder.absoluteAdapterPosition), binding)
        }
        with(binding.root) {
            setOnClickListener {
                getItem(holder.absoluteAdapterPosition).also { item ->
                    if (isSelectionModeOff()) {
                        itemClickListener.invoke(item!!)
                    }
                    if (multiSelectionEnabled) {
                        selectedPosition(holder.absoluteAdapterPosition)
                        itemSelected(item!!, binding)
                    }
                }
            }
            setOnLongClickListener {
                getItem(holder.absoluteAdapterPosition).also { item ->
                    itemLongClickListener.invoke(item!!)
                    if (multiSelectionEnabled) {
                        selectedPosition(holder.absoluteAdapterPosition)
                        itemLongClicked(item, binding)
                    }
                }
                // Returning true consumes the long press, so the plain click listener does not
                // fire as well.
                true
            }
        }
    }

    protected fun setupSelectionStateForItem(item: Item, binding: Binding) {
        if (isSelectionModeOff()) {
            selectionModeOff(item, binding)
        } else {
            if (key(item).containsInSelection()) {
                selectionModeOn(item, binding)
            } else {
                selectionModeOff(item, binding)
            }
        }
    }

    /**
     * Example: with nothing selected, a long click selects the item and reports (true, 0, 1); with
     * 3 selected, any long click clears everything, and the listener hears (false, 3, 0) twice,
     * once from disableSelectionMode and once here.
     */
    protected fun itemLongClicked(item: Item, binding: Binding) {
        val previousSelectedItemsSize = selectedItemsSize()
        if (isSelectionModeOff()){
            selectionModeOn(item, binding)
            key(item).selectItem(item)
        } else {
            disableSelectionMode()
        }
        onSelectionModeListener?.invoke(
            isSelectionModeOn(),
            previousSelectedItemsSize,
            selectedItemsSize()
        )
    }

    /**
     * Toggles one item while selection mode is on; unselecting the last item empties the holder,
     * which turns the mode off, so with 1 selected a tap reports (false, 1, 0).
     */
    protected fun itemSelected(item: Item, binding: Binding) {
        if (isSelectionModeOff()) return
        val previousSelectedItemsSize = selectedItemsSize()
        if (key(item).containsInSelection()){
            key(item).unselectItem()
            selectionModeOff(item, binding)
        } else {
            key(item).selectItem(item)
            selectionModeOn(item, binding)
        }

        if (isSelectionModeOff()) {
            selectionModeOff(item, binding)
        }

        onSelectionModeListener?.invoke(
            isSelectionModeOn(),
            previousSelectedItemsSize,
            selectedItemsSize()
        )
    }

    fun setOnSelectionModeListener(listener: (selectionModeOn: Boolean, previousSelectedItemsSize: Int, currentSelectedItemsSize: Int) -> Unit) {
        onSelectionModeListener = listener
    }

    open fun isSelectionModeOff() = multiSelectionStateHolder.isSelectedItemsEmpty
    open fun isSelectionModeOn() = multiSelectionStateHolder.isSelectedItemsNotEmpty

    /**
     * Reads the count before clearing, and clears the holder before notifying, so the rebound rows
     * see selection off.
     */
    fun disableSelectionMode() {
        val previousSelectedItemsSize = selectedItemsSize()
        clearSelections()
        notifyItemRangeChanged(provideSelectedItemPositionMinValue(), itemCount)
        clearSelectedItemPositions()
        onSelectionModeListener?.invoke(false, previousSelectedItemsSize, 0)
    }

    protected fun selectedPosition(position: Int) {
        if (selectedItemPositions.contains(position))
            removeSelectedPosition(position)
        else
            addSelectedPosition(position)
    }

    protected fun Long.selectItem(item: Item) {
        multiSelectionStateHolder.selectItem(item, this)
    }

    private fun Long.unselectItem() {
        multiSelectionStateHolder.unselectItem(this)
    }

    private fun clearSelections(){
        multiSelectionStateHolder.clearSelections()
    }

    protected fun Long.containsInSelection() = multiSelectionStateHolder.containsInSelection(this)

    private fun selectedItemsSize() = multiSelectionStateHolder.selectedItemsSize()

    protected fun addSelectedPosition(position: Int) {
        selectedItemPositions.add(position)
    }

    protected fun removeSelectedPosition(position: Int) {
        selectedItemPositions.remove(position)
    }

    private fun clearSelectedItemPositions() {
        selectedItemPositions.clear()
    }

    /**
     * Lowest recorded position, or itemCount when none is recorded; positions [5, 2] give 2.
     */
    private fun provideSelectedItemPositionMinValue() = selectedItemPositions.minOrNull() ?: itemCount

    fun setOnItemClickListener(listener: (Item) -> Unit) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (Item) -> Unit) {
        itemLongClickListener = listener
    }

    /**
     * Left empty; binding goes through the four-argument overload that subclasses call.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
    }

}
