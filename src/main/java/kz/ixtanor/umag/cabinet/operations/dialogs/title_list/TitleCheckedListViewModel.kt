/*
 * Holds the state of a checkable list dialog. It reads the items, the preselected ids and the
 * selection mode from the saved state, publishes the items through a flow and tracks what the user
 * picks. Preselection runs once at construction, and after that selectedItem routes each click to
 * single or multiple handling.
 */
package kz.ixtanor.umag.cabinet.operations.dialogs.title_list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kz.pelnera.android.umag.base.list.adapter.FieldCustom

class TitleCheckedListViewModel(
    application: Application,
    state: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * These keys must match the ones the dialog writes into its arguments bundle. If a key is
     * missing, the value falls back to an empty list or to single selection.
     */
    private val listOfItems: List<FieldCustom> = state["itemsToShow"] ?: listOf()
    private val listOfSelectedItems: List<Int> = state["itemsSelected"] ?: listOf()
    val isMultipleSelection: Boolean = state["multiSelection"] ?: false

    val itemsFlow = MutableStateFlow<List<FieldCustom>>(emptyList())
    val selectedItems = mutableListOf<FieldCustom>()
    private val selectedIds = mutableListOf<Long>()

    init {
        itemsFlow.value = listOfItems
        // Preselect the items whose ids were passed in, remembering their ids
        selectedItems.addAll(
            listOfItems.filter { item ->
                val condition = listOfSelectedItems.any{ it == item.customId.toInt() }
                if (condition) {
                    selectedIds.add(item.customId)
                }
                condition
            }
        )
    }

    /**
     * Returns the live list itself, so later changes made by singleSelection are seen by whoever
     * holds it, such as the adapter.
     */
    fun stripArgument() = selectedIds

    fun selectedItem(item: FieldCustom?) {
        item?.let {
            if (isMultipleSelection) multiSelection(item)
            else singleSelection(item)
        }
    }

    private fun multiSelection(item: FieldCustom) {
        if (selectedItems.any { it.customId == item.customId }) selectedItems.remove(item)
        else selectedItems.add(item)
    }

    /**
     * Clears both lists first, so only the clicked item stays selected and its id is the only one
     * exposed.
     */
    private fun singleSelection(item: FieldCustom) {
        selectedItems.clear()
        selectedIds.clear()

        selectedItems.add(item)
        selectedIds.add(item.customId)
    }

}
