/*
 * Lets callers react to errors in a flow of Response. Collecting it collects the source through an
 * OnFailureCollector, which hands the exception of each Error to the action and forwards all
 * values unchanged.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Flow, который выполняет действие при ошибке.
 */
class OnFailureFlow<T>(
    private val source: Flow<Response<T>>,
    private val action: suspend (Exception) -> Unit
) : Flow<Response<T>> {
    override suspend fun collect(collector: FlowCollector<Response<T>>) {
        source.collect(
            OnFailureCollector(
                downstream = collector,
                action = action
            )
        )
    }
}
