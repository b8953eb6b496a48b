/*
 * Flow operator that runs a side action on the data of each Response.Success passing through, then
 * forwards every response unchanged to the downstream collector, whether it is a success or not.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class SuccessMapFlow<out T>(
    private val upstream: Flow<Response<T>>,
    private val action: suspend (value: T) -> Unit
) : Flow<Response<T>> {
    override suspend fun collect(collector: FlowCollector<Response<T>>) {
        upstream.collect(Emitter(collector, action))
    }

    class Emitter<T>(
        private val collector: FlowCollector<Response<T>>,
        private val action: suspend (value: T) -> Unit
    ) : FlowCollector<Response<T>> {

        override suspend fun emit(value: Response<T>) {
            if (value is Response.Success) {
                action(value.data)
            }
            // The emit comes after the action returns, so downstream receives a success only once
            // its action has finished, and an exception thrown by the action stops that value from
            // being emitted.
            collector.emit(value)
        }
    }
}
