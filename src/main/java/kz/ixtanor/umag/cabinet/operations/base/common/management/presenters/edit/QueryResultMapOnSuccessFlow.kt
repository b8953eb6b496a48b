/*
 * Exposes a list-valued query response flow as a single-item flow by collecting the upstream
 * through QueryResultMapOnSuccessCollector, so an empty list arrives downstream as Success(null);
 * each collect creates a new collector.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class QueryResultMapOnSuccessFlow<StockQueryResultResponse>(
    private val upstream: Flow<Response<List<StockQueryResultResponse>>>
) : Flow<Response<StockQueryResultResponse?>> {
    override suspend fun collect(collector: FlowCollector<Response<StockQueryResultResponse?>>) =
        upstream.collect(QueryResultMapOnSuccessCollector(
            collector
        ))
}
