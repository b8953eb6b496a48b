/*
 * Tracks selection for a list that supports a select-all mode: explicit picks sit in the inherited
 * key map, items deselected while that mode is on sit in a second key map, and selectedCount holds
 * the count to show. toggleUnselectedItem does nothing until toggleAllItemsSelectionMode(true) is
 * called.
 */
package kz.pelnera.android.umag.base.view.customs.select_all_checkbox

class CombinedSelectionStateHolderImpl<T, K> : MultiSelectionStateHolder.Base<T, K>(),
    CombinedSelectionStateHolder<T, K> {

    override var selectedCount: Int = 0
        private set

    override var isAllSelectedModeOn: Boolean = false
        private set

    override fun areAllItemsAccounted(totalCount: Int): Boolean {
        return totalCount == selectedItemsSize() + unselectedItems.size
    }

    override fun clearSelectedItems() {
        clearSelections()
        unselectedItems.clear()
    }

    override fun calculateChangedCount(oldSize: Int, newSize: Int): Int {
        var updatedNewSize = newSize
        if (isAllSelectedModeOn) {
            // In select-all mode the count shrinks by the size drop: selectedCount 10, oldSize 5,
            // newSize 3 gives 8; otherwise newSize is used as is.
            updatedNewSize = selectedCount - (oldSize - updatedNewSize)
        }
        updateSelectedCount(updatedNewSize)

        return updatedNewSize
    }

    private val unselectedItems = HashMap<K, T>()

    override fun toggleUnselectedItem(item: T, key: K) {
        if (isAllSelectedModeOn) {
            if (unselectedItems.containsKey(key)) unselectedItems.remove(key)
            else unselectedItems[key] = item
        }
    }

    override fun isUnselected(key: K): Boolean {
        return unselectedItems.containsKey(key)
    }

    override fun selectedValues(): List<T> {
        return listOfSelectedItems()
    }

    override fun toggleAllItemsSelectionMode(isModeOn: Boolean) {
        isAllSelectedModeOn = isModeOn
    }

    override fun updateSelectedCount(count: Int) {
        selectedCount = count
    }
}
