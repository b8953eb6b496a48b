/*
 * Reduces a list-valued query response to a single-item response, keeping Loading and Error states
 * and taking the first element on Success.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class QueryResultMapOnSuccessCollector<StockQueryResultResponse>(
    private val downstream: FlowCollector<Response<StockQueryResultResponse?>>
) : FlowCollector<Response<List<StockQueryResultResponse>>> {
    override suspend fun emit(value: Response<List<StockQueryResultResponse>>) {
        // Loading and Error are rebuilt because the type parameter changes; on Success,
        // firstOrNull gives null for an empty list, which QueryResultCollector answers with a
        // barcode lookup, and with two or more results only the first is kept.
        val queryResultResponseList: Response<StockQueryResultResponse?> = when(value) {
            is Response.Loading -> Response.Loading(value.isLoading)
            is Response.Error -> Response.Error(value.exception)
            is Response.Success -> Response.Success(value.data.firstOrNull())
        }
        downstream.emit(queryResultResponseList)
    }
}
