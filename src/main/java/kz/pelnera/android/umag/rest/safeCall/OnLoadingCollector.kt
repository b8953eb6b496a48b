package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * FlowCollector-обёртка, реализующая [onLoading].
 * Выполняет действие при LOADING.
 */
class OnLoadingCollector<T>(
    private val downstream: FlowCollector<Response<T>>,
    private val action: suspend (isLoading: Boolean) -> Unit
) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        // Выполняем действие при LOADING
        if (value is Response.Loading) {
            // action gets the flag carried by the Loading value, not a fixed true, and runs before
            // downstream sees the value.
            action(value.isLoading)
        }

        // Пропускаем значение дальше
        downstream.emit(value)
    }
}
