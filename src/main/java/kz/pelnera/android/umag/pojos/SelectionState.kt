/*
 * Mutable selection state: a mode flag, the chosen items and a multi-selection switch.
 */
package kz.pelnera.android.umag.pojos

data class SelectionState<T>(
    var selectionMode: Boolean = false,
    var selectedItems: MutableSet<T> = mutableSetOf(),
    var multiSelectionEnabled: Boolean = true
)
