/*
 * Describes select-all state: a mode flag, a separate set of deselected items, and a displayed
 * count recalculated when the list size changes.
 */
package kz.pelnera.android.umag.base.view.customs.select_all_checkbox

interface SelectAllItemsStateHolder<T, K> {

    val selectedCount: Int

    val isAllSelectedModeOn: Boolean

    fun areAllItemsAccounted(totalCount: Int): Boolean

    fun clearSelectedItems()

    fun toggleUnselectedItem(item: T, key: K)

    fun isUnselected(key: K): Boolean

    fun selectedValues(): List<T>

    fun toggleAllItemsSelectionMode(isModeOn: Boolean)

    fun updateSelectedCount(count: Int)

    fun calculateChangedCount(oldSize: Int, newSize: Int): Int
}
