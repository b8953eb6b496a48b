/*
 * Calls a callback when a downward scroll brings the end of a linear list into view, unless the
 * caller has set isLoading, and passes raw scroll and scroll-state events on to optional
 * callbacks. The companion holds one shared timestamp that limits page requests and other guarded
 * actions to one per 700 ms across all callers.
 */
package kz.pelnera.android.umag.utils.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class PagingScrollListener(
    private val bottomReachListener: () -> Unit,
    private val onScrollChangedListener: ((recyclerView: RecyclerView, newState: Int, firstVisibleItem: Int) -> Unit)? = null,
    private val onScrollListener: ((recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit)? = null,
) : RecyclerView.OnScrollListener() {

    /**
     * The caller sets this to true while a page loads so further scrolls do not fire
     * bottomReachListener again; nothing in this class resets it.
     */
    var isLoading: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        onScrollListener?.invoke(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (dy > 0 && manager != null) {
            val items = manager.childCount
            val last = manager.itemCount
            val first = manager.findFirstVisibleItemPosition()
            // Example: 5 visible children starting at position 15 of 20 items gives 20 >= 20, so
            // the end counts as reached; upward scrolls (dy <= 0) are never checked.
            if (items + first >= last && isLoading.not()) {
                bottomReachListener.invoke()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val firstIndex =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Exceptions from the callback are logged and not rethrown, so a failing callback does not
        // break scroll dispatch.
        try {
            onScrollChangedListener?.invoke(recyclerView, newState, firstIndex)
        } catch (e: Exception) {
            Timber.e("Scroll error: ${e.localizedMessage}")
        }
    }

    companion object {
        /**
         * Shared by requestNewData and safeAction, so a call through either one also blocks the
         * other for 700 ms.
         */
        var inceptionTime: Long = 0L
        const val ITEMS_COUNT: Int = 10

        // Requests the next page when the list holds only full pages, throttled to once per 700 ms.
        fun <T : Any> List<T>.requestNewData(
            itemCount: Int = ITEMS_COUNT,
            action: (Int) -> Unit,
        ) {
            if (isNotEmpty() && size % itemCount == 0) {
                // Example: 20 items with itemCount 10 requests page 3, while 25 items is not a
                // multiple of 10, so no request is made.
                val pageCount = (size / itemCount) + 1
                val currentTime = System.currentTimeMillis()
                if ((currentTime - inceptionTime) >= 700) {
                    action(pageCount)
                    inceptionTime = currentTime
                }
            }
        }

        /**
         * The timestamp is set only after action returns, so an action that throws does not start
         * the 700 ms wait.
         */
        fun safeAction(action: () -> Unit) {
            val currentTime = System.currentTimeMillis()
            if ((currentTime - inceptionTime) < 700) {
                return
            }
            action()
            inceptionTime = currentTime
        }
    }
}
