/*
 * Keeps selected items in a hash map keyed by K, so each key holds at most one item and selecting
 * a taken key replaces its item. Base supplies the whole implementation and Holder is a ready-made
 * concrete subclass.
 */
package kz.pelnera.android.umag.base.view.customs.select_all_checkbox

interface MultiSelectionStateHolder<T, K> {

    fun containsInSelection(key: K): Boolean

    fun selectItem(item: T, key: K)

    fun unselectItem(key: K)

    fun clearSelections()

    fun listOfSelectedItems(): List<T>

    val isSelectedItemsNotEmpty: Boolean

    val isSelectedItemsEmpty: Boolean

    fun selectedItemsSize(): Int

    fun submitList(items: List<T>, key: (T) -> K)

    abstract class Base<T, K> : MultiSelectionStateHolder<T, K> {
        private val selectedItems = HashMap<K, T>()

        override fun listOfSelectedItems(): List<T> {
            // Returns a snapshot list whose order follows the hash map, not the order in which
            // items were selected.
            return selectedItems.values.toList()
        }

        override val isSelectedItemsNotEmpty
            get() = selectedItems.isNotEmpty()

        override val isSelectedItemsEmpty
            get() = selectedItems.isEmpty()

        override fun selectItem(item: T, key: K) {
            selectedItems[key] = item
        }

        override fun unselectItem(key: K) {
            selectedItems.remove(key)
        }

        override fun clearSelections() {
            selectedItems.clear()
        }

        override fun containsInSelection(key: K): Boolean {
            return selectedItems.containsKey(key)
        }

        override fun selectedItemsSize(): Int {
            return selectedItems.size
        }

        override fun submitList(items: List<T>, key: (T) -> K) {
            // Adds every item under the key the lambda gives, without clearing earlier picks;
            // duplicate keys keep the last item.
            items.forEach {
                selectedItems[key(it)] = it
            }
        }
    }

    class Holder<T, K> : Base<T, K>()
}
