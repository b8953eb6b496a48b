/*
 * Keeps a multi-selection list whose selected rows and mode live in a shared SelectionState, so
 * the state survives rebinding and can be read from outside the adapter. Each bind redraws the
 * row's checked look from that state and attaches click handlers. In selection mode a click
 * toggles the item in selectedItems; otherwise it goes to onItemClickListener. A long click
 * switches selection mode on or off, but only if multiSelectionEnabled was true when the row was
 * bound. Subclasses draw the checked look through changeSelectedItem and may limit which items can
 * be selected.
 */
package kz.pelnera.android.umag.base.list.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.pojos.SelectionState

/**
 * Adapter supporting plain item clicks and a multi-selection mode entered by long click.
 */
abstract class MultipleSelectionRVA<Item : Any, VDB : ViewDataBinding>(
    observableItemsList: ObservableDiffArrayList<Item>,
    val selectionState: SelectionState<Item>
) : SingleViewTypeDiffRVA<Item, VDB>(observableItemsList) {

    var onItemClickListener: ((item: Item) -> Unit)? = null
    var onLongItemClickListener: (() -> Unit)? = null
    var onSelectionModeListener: ((isSelectionMode: Boolean, selectedItems: Set<Item>) -> Unit)? =
        null

    /**
     * Holders are reused, so the checked look is recomputed on every bind rather than kept in the
     * view.
     */
    override fun onBindViewHolder(holder: ViewDataBindingHolder?, binding: VDB, item: Item) {
        if (selectionState.selectionMode) {
            binding.changeSelectedItem(selectionState.selectedItems.contains(item))
        } else {
            // Outside selection mode each row is drawn unchecked, even if selectedItems still
            // holds entries.
            binding.changeSelectedItem(false)
        }
        if (selectionState.multiSelectionEnabled) {
            binding.root.setOnLongClickListener {
                if (doesSatisfyCriteria(item)) {
                    onLongItemClickListener?.invoke()
                    // A long press flips the mode, so it both enters and leaves selection mode.
                    selectionState.selectionMode = !selectionState.selectionMode

                    if (selectionState.selectionMode) {
                        // Entering the mode selects the long-pressed row right away, so the set is
                        // never empty while the mode is on.
                        addSelectedItem(item, binding)
                    } else {
                        // Leaving the mode drops the whole selection and rebinds every row,
                        // because other visible rows may still look checked.
                        selectionState.selectedItems.clear()
                        selectionState.selectionMode = false
                        notifyDataSetChanged()
                    }
                    onSelectionModeListener?.invoke(
                        selectionState.selectionMode,
                        selectionState.selectedItems
                    )
                } else {
                    showToast(binding.root.context, item)
                }
                // Returning true consumes the long press, so the plain click handler does not also
                // run for it.
                true
            }
        } else {
            // A reused view could still hold an earlier long-click handler, so it is removed here.
            binding.root.setOnLongClickListener(null)
        }

        /** Handles check states, selection mode, removing and adding to the selectedItems list*/
        binding.root.setOnClickListener {
            if (selectionState.selectionMode) {
                if (doesSatisfyCriteria(item)) {
                    if (selectionState.selectedItems.contains(item)) {
                        // Add and remove update only this row's look, with no adapter notify, so
                        // other rows are not redrawn.
                        removeSelectedItem(item, binding)
                    } else {
                        addSelectedItem(item, binding)
                    }
                    // Don't force into selection mode if user removed all items
                    selectionState.selectionMode = selectionState.selectedItems.isNotEmpty()
                    onSelectionModeListener?.invoke(
                        selectionState.selectionMode,
                        selectionState.selectedItems
                    )
                } else {
                    showToast(binding.root.context, item)
                }
            } else {
                // The item is the one captured at bind time.
                onItemClickListener?.invoke(item)
            }
        }
    }

    private fun showToast(context: Context, item: Item) {
        // Subclasses can silence the message for some items, for example ones that are blocked
        // without needing an explanation.
        if (notAllowedToShowToast(item)) return
        context.showToast(getCriteriaMessage(context))
    }

    abstract fun VDB.changeSelectedItem(isSelected: Boolean)

    /**
     * By default the message is empty.
     */
    open fun getCriteriaMessage(context: Context): String = ""

    /** Whether the item may be selected; otherwise the criteria message is shown. */
    open fun doesSatisfyCriteria(item: Item) = true

    open fun notAllowedToShowToast(item: Item) = false

    fun addSelectedItem(item: Item, binding: VDB) {
        selectionState.selectedItems.add(item)
        binding.changeSelectedItem(true)
    }

    fun removeSelectedItem(item: Item, binding: VDB) {
        selectionState.selectedItems.remove(item)
        binding.changeSelectedItem(false)
    }

    /**
     * Adds or removes only when the set would change, so repeated checkbox events are harmless.
     * The mode then follows the set: unchecking the last of 1 selected items leaves 0 and turns
     * the mode off.
     */
    fun checkBoxStateChangeHandle(isChecked: Boolean, item: Item, binding: VDB) {
        if (isChecked) {
            if (!selectionState.selectedItems.contains(item)) {
                addSelectedItem(item, binding)
            }
        } else {
            if (selectionState.selectedItems.contains(item)) {
                removeSelectedItem(item, binding)
            }
        }

        selectionState.selectionMode = selectionState.selectedItems.isNotEmpty()
        onSelectionModeListener?.invoke(selectionState.selectionMode, selectionState.selectedItems)
    }

    /** LISTENERS */

    @JvmName("setOnItemClickListener1")
    fun setOnItemClickListener(listener: (item: Item) -> Unit) {
        this.onItemClickListener = listener
    }

    /**
     * Like the other two setters, this is given a different JVM name because the var property
     * already creates a setter with the same JVM signature.
     */
    @JvmName("setOnLongItemClickListener1")
    fun setOnLongItemClickListener(listener: () -> Unit) {
        this.onLongItemClickListener = listener
    }

    @JvmName("setOnSelectionModeListener1")
    fun setOnSelectionModeListener(listener: (isSelectionMode: Boolean, selectedItems: Set<Item>) -> Unit) {
        this.onSelectionModeListener = listener
    }

    /**
     * By default this rebinds all rows. A caller may pass a narrower refresh. The listener runs
     * after the refresh and receives false with an empty set.
     */
    fun disableSelectionMode(notifyItemsChanged: () -> Unit = { notifyDataSetChanged() }) {
        selectionState.selectedItems.clear()
        selectionState.selectionMode = false
        notifyItemsChanged()
        onSelectionModeListener?.invoke(selectionState.selectionMode, selectionState.selectedItems)
    }

    /**
     * Only binds after this call attach or clear the long-click listener.
     */
    fun enableMultiSelection(isEnabled: Boolean) {
        selectionState.multiSelectionEnabled = isEnabled
    }
}
