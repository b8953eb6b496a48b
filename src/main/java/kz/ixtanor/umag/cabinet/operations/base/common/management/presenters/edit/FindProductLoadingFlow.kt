/*
 * Wraps a find-product response flow so that collecting it sends every emission through
 * FindProductLoadingCollector, keeping the view model's isLoadingContinues in step with Loading
 * states. Each call to collect builds a new collector and collects the upstream once.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

internal class FindProductLoadingFlow(
    private val upstream: Flow<Response<StockProductResponse?>>,
    private val viewModel: OperationEditViewModel<*, *, *, *, *, *, *>
) : Flow<Response<StockProductResponse?>> {
    override suspend fun collect(collector: FlowCollector<Response<StockProductResponse?>>) =
        upstream.collect(FindProductLoadingCollector(collector, viewModel))
}
