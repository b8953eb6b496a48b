/*
 * Holds the status list and the current selection for the status filter sheet. initList builds the
 * list and selects every entry, stripArgument narrows the selection to statuses named in the
 * arguments, selectedItem toggles entries on taps, and prepareData turns the selection into
 * id-name pairs.
 */
package kz.ixtanor.umag.cabinet.operations.dialogs.doc_status

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryStatus

class DocStatusCheckedListViewModel(
    private val state: SavedStateHandle
) : ViewModel() {

    private val _statusesFlow = MutableStateFlow<List<FieldCustom>>(emptyList())
    val statusesFlow: StateFlow<List<FieldCustom>> = _statusesFlow.asStateFlow()


    /**
     * A separate mutable copy, so toggling never changes the list already emitted to statusesFlow.
     */
    private var selectedStatuses: MutableList<Status> = mutableListOf()

    private fun defaultListOfStatuses(string: (Int) -> String): List<Status> =
        InventoryStatus.buildStatusList { id, textResId ->
            Status(id, string(textResId))
        }

    fun initList(string: (Int) -> String) {
        defaultListOfStatuses(string).plus(
            InventoryStatus.buildStatusDEL { id, textResId ->
                Status(id, string(textResId))
            }
        ).let {
            selectedStatuses = it.toMutableList()
            _statusesFlow.value = it
        }
    }

    // Preselects the statuses passed by name in the arguments and returns their ids,
    // or the ids of all current selections when none of them matched.
    fun stripArgument(string: (Int) -> String): List<Long> {
        return (state.get<List<String>>("statuses") ?: emptyList()).let { list ->
            if (list.isNotEmpty()) {
                // With no names passed, the full selection from initList stays and all its ids are
                // returned.
                selectedStatuses.clear()
            }
            // Unmatched names are dropped, and each match is selected with its ordinal as id; one
            // valid name plus one unknown string gives a single id.
            list.mapNotNull { s ->
                InventoryStatus.values().find { status ->
                    status.name == s
                }?.ordinal?.toLong()?.let { long ->
                    selectedStatuses.add(
                        Status(
                            long,
                            string(
                                InventoryStatus.values().find { status -> status.ordinal.toLong() == long }?.textResId!!
                            )
                        )
                    )
                }
                InventoryStatus.values().find { status ->
                    status.name == s
                }?.ordinal?.toLong()
            }.let {
                it.ifEmpty { selectedStatuses.map { status -> status.customId } }.toMutableList()
            }
        }
    }

    fun selectedItem(status: FieldCustom?) {
        // If an entry with the same customId exists, the passed item is removed by data class
        // equality on id and name; otherwise it is added as a Status.
        selectedStatuses.find { status != null && it.customId == status.customId }?.let {
            selectedStatuses.remove(status)
        } ?: status?.let { selectedStatuses.add(it as Status) }
    }

    /**
     * Pairs follow selection order, not display order.
     */
    fun prepareData(): List<Pair<Long, String>> = selectedStatuses.map { it.customId to it.customName }

    data class Status(
        override val customId: Long,
        override val customName: String
    ) : FieldCustom

}
