/*
 * Forwards every Response to the downstream collector, and first passes the exception of an Error
 * to the action. Loading and Success values go straight through.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * FlowCollector-обёртка, реализующая [onFailure].
 * Выполняет действие при ERROR.
 */
class OnFailureCollector<T>(
    private val downstream: FlowCollector<Response<T>>,
    private val action: suspend (Exception) -> Unit
) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        // If the action throws, this value is not forwarded and the exception ends the collection.
        if (value is Response.Error) {
            action(value.exception)
        }

        // Пропускаем значение дальше
        downstream.emit(value)
    }
}
