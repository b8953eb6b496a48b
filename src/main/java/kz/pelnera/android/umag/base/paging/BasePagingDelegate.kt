/*
 * Collects paged items into one in-memory list and publishes a fresh copy of that list to a
 * StateFlow after every change. A caller first calls pageNext, which records the page and turns it
 * into an offset for the loader, then passes the loaded batch to submitList. When the recorded
 * page is 1, submitList clears the list before appending, so page 1 always starts a fresh list.
 * The add, edit and remove methods find their target with a caller-supplied match predicate, and
 * addItemToPagingFlow also checks the page size before appending a new item.
 */
package kz.pelnera.android.umag.base.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kz.pelnera.android.umag.utils.constants.Keys

abstract class BasePagingDelegate<T> : PagingDelegate<T> {

    /**
     * Starts at 1, so calling submitList before any pageNext replaces the list rather than
     * appending to it.
     */
    private var currentPage = 1
    private var currentPageSize = Keys.BATCH_SIZE
    /**
     * Counts submitted and added items; removals never lower it, and only clearPagingList resets
     * it to 0.
     */
    protected var originalListSize = 0
    override val pagingFlowOfItems = MutableStateFlow<List<T>>(emptyList())
    protected val listOfItems = mutableListOf<T>()

    // Remembers the requested page and loads it starting at the offset of its first item.
    override suspend fun <T> pageNext(
        pageSize: Int,
        page: Int,
        nextBatch: suspend (offset: Int) -> T
    ): T {
        currentPage = page
        // The offset is the number of items on earlier pages: with pageSize 20 and page 3 it is 20
        // * 2 = 40.
        return nextBatch(pageSize * (page - 1))
    }

    override fun submitList(list: List<T>) {
        if (currentPage == 1) {
            clearPagingList()
            update(list)
        } else {
            update(list)
        }
    }

    private fun update(list: List<T>) {
        originalListSize += list.size
        // An empty batch still adds 0 to the count, but it emits nothing, so collectors keep the
        // previous list.
        if (list.isNotEmpty()) {
            listOfItems.addAll(list)
            // The flow gets a snapshot copy, so later changes to listOfItems do not alter a value
            // that was already emitted.
            updateFlow(listOfItems.toList())
        }
    }

    override fun clearPagingList() {
        currentPage = 1
        originalListSize = 0
        listOfItems.clear()
        updateFlow(emptyList())
    }

    /**
     * Returns the live backing list, not a copy, so it reflects every later change.
     */
    override fun pagingList(): List<T> = listOfItems

    override fun currentPagingPage(): Int = currentPage

    override fun removeItemAtPositionFromPagingFlow(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside the list.
        listOfItems.removeAt(position)
        updateFlow(listOfItems.toList())
    }

    override fun removeItemFromPagingFlow(item: T, hasMatch: (T, T) -> Boolean) {
        val position = findItemPosition(item, hasMatch)
        if (isItemInList(position)) {
            removeItemAtPositionFromPagingFlow(position)
        }
    }

    protected fun updateFlow(list: List<T>) {
        pagingFlowOfItems.value = list
    }

    override fun addItemToPagingFlow(item: T, hasMatch: (T, T) -> Boolean) {
        val position = findItemPosition(item, hasMatch)
        if (isItemInList(position)) {
            listOfItems[position] = item
            updateFlow(listOfItems.toList())
        } else {
            // A new item is appended only while the first page is short or the last page is
            // partial. With a page size of 20, a list of 15 or 45 items takes the item, but a list
            // of 40 items drops it.
            if (isCurrentListSizeLessThanPageSize() || doItemsNotFullyLoaded()) {
                originalListSize += 1
                listOfItems.add(item)
                updateFlow(listOfItems.toList())
            }
        }
    }

    override fun editItemInPagingFlow(item: T, hasMatch: (T, T) -> Boolean) {
        val position = findItemPosition(item, hasMatch)
        if (isItemInList(position)) {
            listOfItems[position] = item
            updateFlow(listOfItems.toList())
        }
    }

    /**
     * Scans in order and returns the first index where hasMatch holds, or -1 when nothing matches
     * or the list is empty.
     */
    protected fun findItemPosition(newItem: T, hasMatch: (T, T) -> Boolean): Int {
        listOfItems.forEachIndexed { index, item ->
            if (hasMatch(newItem, item)) {
                return index
            }
        }
        return -1
    }

    protected fun isItemInList(position: Int): Boolean {
        return position != -1
    }

    protected fun isCurrentListSizeLessThanPageSize(): Boolean {
        return listOfItems.size < currentPageSize
    }

    protected fun doItemsNotFullyLoaded(): Boolean {
        // This is true when the list size is not a whole number of pages, for example 45 % 20 = 5.
        return listOfItems.size % currentPageSize != 0
    }

    override fun originalListSize(): Int = originalListSize

    /**
     * Only the add checks use this value; pageNext computes its offset from its own pageSize
     * argument.
     */
    override fun setPageSize(pageSize: Int) {
        currentPageSize = pageSize
    }
}
