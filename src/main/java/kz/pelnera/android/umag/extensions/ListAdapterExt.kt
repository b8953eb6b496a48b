/*
 * Builds PagingScrollListener instances for a ListAdapter whose page callback derives the next
 * page number from the current list size, and refreshes a single row matched by a Long id. Both
 * listener builders read and write the shared PagingScrollListener.inceptionTime, so a page
 * request from any listener delays the next request from every other one by 700 ms.
 */
package kz.pelnera.android.umag.extensions

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.paging.PagingScrollListener

// Requests the next page when the list holds whole pages of 10 items, at most once per 700 ms
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.pagingScrollListener(
        action: (Int) -> Unit,
        scrollChanged: (recycler: RecyclerView, dx: Int, dy: Int) -> Unit
) = PagingScrollListener({
    val size = currentList.size
    if (size != 0 && size % PagingScrollListener.ITEMS_COUNT == 0) {
        // If ITEMS_COUNT were n, a list of 2n items holds two full pages, so page 3 is requested;
        // a partial last page requests nothing.
        val nextPage = size / PagingScrollListener.ITEMS_COUNT + 1
        val time = System.currentTimeMillis()
        if (time - PagingScrollListener.inceptionTime >= 700) {
            action(nextPage)
            PagingScrollListener.inceptionTime = time
        }
    }
}, { recycler, dx, dy -> scrollChanged(recycler, dx, dy) })

fun ListAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>.updateIfError(pair: Pair<Long, BigDecimal>) {
    // Only pair.first picks the row; the BigDecimal is not read.
    notifyItemChanged(currentList.indexOfFirst { (it.id() as? Long) == pair.first })
}

fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.pagingScrollListener(
        action: (Int) -> Unit
) = PagingScrollListener({
    val size = currentList.size
    if (size != 0 && size % PagingScrollListener.ITEMS_COUNT == 0) {
        val nextPage = size / PagingScrollListener.ITEMS_COUNT + 1
        val time = System.currentTimeMillis()
        if (time - PagingScrollListener.inceptionTime >= 700) {
            action(nextPage)
            PagingScrollListener.inceptionTime = time
        }
    }
}, { _, _, _ -> })
