/*
 * Adapts a flow of stock-product responses into a flow of Product responses by collecting the
 * upstream through FindProductMapOnSuccessCollector. That collector receives the downstream
 * collector, the view model and getMeasureUnitText, and does the conversion itself. Nothing runs
 * until collect is called, and each call builds a new collector.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

internal class FindProductMapOnSuccessFlow<Product : Any>(
    private val upstream: Flow<Response<StockProductResponse?>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>,
    private val getMeasureUnitText: (Int) -> String
) : Flow<Response<Product?>> {
    override suspend fun collect(collector: FlowCollector<Response<Product?>>) =
        upstream.collect(
            FindProductMapOnSuccessCollector(
                collector,
                viewModel,
                getMeasureUnitText
            )
        )
}
