/*
 * Declares the paging contract: a shared item flow, batch loading by page, and in-place edits that
 * keep the flow in step with the list.
 */
package kz.pelnera.android.umag.base.paging

import kotlinx.coroutines.flow.MutableStateFlow

interface PagingDelegate<T> {

    val pagingFlowOfItems: MutableStateFlow<List<T>>
    /**
     * The method declares its own T, which shadows the interface's T, so the batch result type is
     * independent of the item type.
     */
    suspend fun <T> pageNext(
        pageSize: Int,
        page: Int,
        nextBatch: suspend (offset: Int) -> T
    ): T

    fun submitList(list: List<T>)

    fun setPageSize(pageSize: Int)

    fun clearPagingList()

    fun pagingList(): List<T>

    fun currentPagingPage(): Int

    fun removeItemFromPagingFlow(item: T, hasMatch: (T, T) -> Boolean)

    fun removeItemAtPositionFromPagingFlow(position: Int)

    fun addItemToPagingFlow(item: T, hasMatch: (T, T) -> Boolean)

    fun editItemInPagingFlow(item: T, hasMatch: (T, T) -> Boolean)

    fun originalListSize(): Int
}
