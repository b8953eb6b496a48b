/*
 * Runs a suspend action over a list in chunks of 1000 by default and reports progress as a flow.
 * The flow emits Loading, then one Success per chunk carrying a flag for whether all items are
 * done, or an Error that ends the flow. Base keeps its counters across calls, so a later
 * collection skips chunks before the last one attempted. resetLastIndex clears the counters on
 * empty input or once the totals match.
 */
package kz.pelnera.android.umag.utils.paging.looper

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall

interface ChunkedLoop<I : Any, O : Any> {

    fun loopWithFlow(
        items: List<I>,
        chunkSize: Int = 1000,
        action: suspend (List<I>) -> List<O>,
    ): Flow<Response<Pair<Boolean, List<O>>>>

    class Base<I : Any, O : Any> : ChunkedLoop<I, O> {

        // Holds the index of the chunk last started; a later run skips lower indexes, and -1 after
        // a reset lets every chunk run.
        private val lastIndex = AtomicInteger()
        // Running total of output sizes across collections until the next reset.
        private val sizeOfAddedProducts = AtomicInteger()

        override fun loopWithFlow(
            items: List<I>,
            chunkSize: Int,
            action: suspend (List<I>) -> List<O>,
        ): Flow<Response<Pair<Boolean, List<O>>>> = flow {
            // Empty input emits nothing and clears saved progress.
            if (items.isEmpty()) {
                resetLastIndex()
                return@flow
            }
            emit(Response.Loading())
            items.chunked(chunkSize).forEachIndexed { index, pairs ->
                if (index >= lastIndex.get()) {
                    lastIndex.set(index)
                    // Any Response variant other than Success or Error is ignored, and the loop
                    // moves on to the next chunk.
                    when (val result = safeAPIRequestCall {
                        action(pairs)
                    }) {
                        is Response.Success -> {
                            val products = result.data
                            products.let {
                                sizeOfAddedProducts.addAndGet(it.size)
                                // True only when the summed output sizes equal the input count.
                                // Example: with 2500 items and one output per input, this becomes
                                // true after the third chunk adds 500.
                                val isLastProductsInLocalBase =
                                    sizeOfAddedProducts.get() == items.size
                                emit(Response.Success(Pair(isLastProductsInLocalBase, products)))
                                if (isLastProductsInLocalBase) {
                                    resetLastIndex()
                                    emit(Response.Loading(false))
                                }
                            }
                        }
                        is Response.Error -> {
                            // The flow stops at the failed chunk, and lastIndex still points to
                            // it, so the next collection retries that chunk first.
                            emit(Response.Error(result.exception))
                            emit(Response.Loading(false))
                            return@flow
                        }
                        else -> doNothing()
                    }
                }
            }
        }

        private fun resetLastIndex() {
            sizeOfAddedProducts.set(0)
            lastIndex.set(-1)
        }
    }
}
