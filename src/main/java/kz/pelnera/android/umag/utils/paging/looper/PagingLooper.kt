/*
 * Drives offset-based paging: loopPages calls the action for each offset from the saved one up to
 * Keys.MAX_LOOPER_COUNT, stepping by pageSize. pauseLooping halts the loop but keeps the offset
 * for the next call, while stopLooping also resets it to 0. The flag is checked before each page,
 * so a stop or pause issued during an action takes effect at the next page.
 */
package kz.pelnera.android.umag.utils.paging.looper

import kz.pelnera.android.umag.utils.constants.Keys

interface PagingLooper {

    suspend fun loopPages(pageSize: Int, action: suspend (index: Int, offset: Int) -> Unit)

    fun stopLooping()
    fun startLooping()
    fun pauseLooping()
    fun lastOffset(): Int

    class Base : PagingLooper {

        private var lastOffset = 0
        private var isLooping = true

        override suspend fun loopPages(pageSize: Int, action: suspend (Int, Int) -> Unit) {
            startLooping()
            // Example: with pageSize 50 after a pause at 100, offsets 100, 150, and so on run
            // below the max; page 100 runs again because lastOffset is saved before its action.
            val pagesRange = lastOffset until Keys.MAX_LOOPER_COUNT step pageSize
            pagesRange.forEach { index ->
                if (isLooping) {
                    lastOffset = index
                    action(index, pageSize)
                } else return
            }
        }

        override fun stopLooping() {
            lastOffset = 0
            isLooping = false
        }

        override fun startLooping() {
            isLooping = true
        }

        override fun pauseLooping() {
            isLooping = false
        }

        override fun lastOffset(): Int = lastOffset
    }
}
