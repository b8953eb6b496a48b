package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Collector behind [MapToResultFlow]: a Success runs onSuccess and becomes Success(successMessage),
 * an Error becomes an Error with errorMessage (caused by the original), Loading passes as it is.
 */
class MapToResultCollector(
    private val downstream: FlowCollector<Response<out String>>,
    private val onSuccess: suspend (String) -> Unit,
    private val successMessage: String,
    private val errorMessage: String
) : FlowCollector<Response<String>> {
    override suspend fun emit(value: Response<String>) {
        downstream.emit(
            when (value) {
                is Response.Success -> {
                    onSuccess(value.data)
                    Response.Success(successMessage)
                }
                is Response.Error -> Response.Error(Exception(errorMessage, value.exception))
                is Response.Loading -> value
            }
        )
    }
}
