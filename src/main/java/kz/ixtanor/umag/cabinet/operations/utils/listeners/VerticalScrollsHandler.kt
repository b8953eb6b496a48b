/*
 * Links a RecyclerView and an app bar scroll listener to report scroll positions to the UI.
 * recyclerScrollHandle records whether the first item is fully visible, and the app bar listener
 * reads that flag, so scroll events must reach recyclerScrollHandle before onScroll can report a
 * current value. recyclerStateHandle works on its own and reports true once scrolling stops beyond
 * item 10.
 */
package kz.ixtanor.umag.cabinet.operations.utils.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

import kz.pelnera.android.umag.utils.app_bar_listener.AppBarVerticalScrollListener

interface VerticalScrollsHandler {

    fun recyclerStateHandle(recyclerView: RecyclerView, newState: Int, firstVisibleItemPosition: Int, action: (Boolean) -> Unit)

    fun recyclerScrollHandle(recyclerView: RecyclerView, dx: Int, dy: Int)

    fun appBarScrollListener(
        onScrollUp: (Boolean) -> Unit = {},
        onScroll: (Boolean) -> Unit = {}
    ):AppBarVerticalScrollListener

    class Base : VerticalScrollsHandler {

        private val minItemPosition = 10
        /**
         * Starts true so onScroll can report true before any recycler scroll event arrives.
         */
        private var isFirstItemInRecyclerVisible = true

        override fun recyclerStateHandle(
            recyclerView: RecyclerView,
            newState: Int,
            firstVisibleItemPosition: Int,
            action: (Boolean) -> Unit
        ) {
            // For example, an idle list with first visible position 11 gives true, while position
            // 10 or any non-idle state gives false.
            action(newState == SCROLL_STATE_IDLE && firstVisibleItemPosition > minItemPosition)
        }

        override fun recyclerScrollHandle(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Assumes a LinearLayoutManager, and any other layout manager makes this cast throw.
            val visibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()

            isFirstItemInRecyclerVisible = visibleItemPosition == 0
        }

        override fun appBarScrollListener(
            onScrollUp: (Boolean) -> Unit,
            onScroll: (Boolean) -> Unit
        ): AppBarVerticalScrollListener {
            return AppBarVerticalScrollListener(onScrollListener = { verticalOffset ->
                onScroll(verticalOffset == 0 && isFirstItemInRecyclerVisible)
                // app bar moved more than 700px out of view
                onScrollUp(verticalOffset < AppBarVerticalScrollListener.APPBAR_VERTICAL_SCROLL_TRIGGER)
            })
        }
    }
}
