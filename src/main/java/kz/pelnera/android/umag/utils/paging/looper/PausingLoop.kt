/*
 * Fetches pages through a suspend action inside a Flow, appends every non-empty page to a shared
 * list, and emits that list once a page comes back empty. Offsets and loop control come from the
 * delegated PagingLooper.
 */
package kz.pelnera.android.umag.utils.paging.looper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall
import kz.pelnera.android.umag.utils.constants.Keys

interface PausingLoop<T> {

    fun resetValues()

    fun loopWithFlow(
        action: suspend (offset: Int, pageSize: Int) -> List<T>
    ): Flow<Response<List<T>>>

    class WithFlow<T>(
        pagingLooper: PagingLooper = PagingLooper.Base()
    ) : PausingLoop<T>, PagingLooper by pagingLooper {

        // Kept between flow collections, so pages gathered before an error stay; it is cleared
        // only when lastOffset() is 0 at the start.
        val items = mutableListOf<T>()

        // Collects pages until an empty one arrives, then emits everything gathered; pauses on error.
        override fun loopWithFlow(action: suspend (offset: Int, pageSize: Int) -> List<T>): Flow<Response<List<T>>> = flow {
            emit(Response.Loading())
            if (lastOffset() == 0) {
                items.clear()
            }

            loopPages(Keys.MAX_PAGE_SIZE) { offset, pageSize ->
                val result = safeAPIRequestCall { action.invoke(offset, pageSize) }

                when (result) {
                    is Response.Success -> {
                        with(result.data) {
                            when {
                                isNotEmpty() -> {
                                    items.addAll(this)
                                }

                                else -> {
                                    stopLooping()
                                    emit(Response.Loading(false))
                                    // A copy is emitted, so later appends to items don't change
                                    // what collectors received.
                                    emit(Response.Success(items.toList()))
                                }
                            }
                        }
                    }

                    is Response.Error -> with(result.exception) {
                        // Paused rather than stopped, and the gathered items are kept but not
                        // emitted.
                        pauseLooping()
                        emit(Response.Loading(false))
                        emit(Response.Error(this))
                    }
                    is Response.Loading -> Unit
                }
            }
        }

        // Leaves items untouched; they are cleared on a later loopWithFlow only if lastOffset() is
        // then 0.
        override fun resetValues() {
            stopLooping()
        }
    }

}
