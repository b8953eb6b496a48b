/*
 * Wraps a flow of Response<String>. Collecting it collects the source through a
 * MapToResultCollector, which receives the caller's collector, the success callback and both
 * messages.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Flow для трансформации Response<String> в результат
 */
class MapToResultFlow(
    private val source: Flow<Response<String>>,
    private val onSuccess: suspend (String) -> Unit,
    private val successMessage: String,
    private val errorMessage: String
) : Flow<Response<out String>> {
    /**
     * Each call builds a new MapToResultCollector and starts the source again, so no collector
     * instance is reused between collections.
     */
    override suspend fun collect(collector: FlowCollector<Response<out String>>) {
        source.collect(MapToResultCollector(
            downstream = collector,
            onSuccess = onSuccess,
            successMessage = successMessage,
            errorMessage = errorMessage
        ))
    }
}
