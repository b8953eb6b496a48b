/*
 * Runs an action on Loading and Error responses from a source flow and forwards every response
 * unchanged. It does this by collecting the source through an OnExceptSuccessCollector that wraps
 * the caller's collector.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Flow, который выполняет действие при LOADING и ERROR (но не при SUCCESS).
 */
class OnExceptSuccessFlow<T>(
    private val source: Flow<Response<T>>,
    private val action: suspend (Response<T>) -> Unit
) : Flow<Response<T>> {
    /**
     * A new wrapper is built for each collection, and the action runs before the caller sees the
     * value.
     */
    override suspend fun collect(collector: FlowCollector<Response<T>>) {
        source.collect(
            OnExceptSuccessCollector(
                downstream = collector,
                action = action
            )
        )
    }
}
