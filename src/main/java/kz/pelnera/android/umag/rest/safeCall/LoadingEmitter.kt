package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream value through action and emits the result downstream.
 */
class LoadingEmitter<T, R>(
    private val downstream: FlowCollector<R>,
    private val action: suspend (value: T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(action(value))
    }
}
