package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * FlowCollector-обёртка, реализующая [onExceptSuccess].
 * Выполняет действие при LOADING и ERROR, но не при SUCCESS.
 */
class OnExceptSuccessCollector<T>(
    private val downstream: FlowCollector<Response<T>>,
    private val action: suspend (Response<T>) -> Unit
) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        // Выполняем действие для LOADING и ERROR
        if (value is Response.Loading || value is Response.Error) {
            // action runs before the downstream emit, so it sees Loading and Error first; if it
            // throws, the value is never emitted.
            action(value)
        }

        // Пропускаем значение дальше
        downstream.emit(value)
    }
}
