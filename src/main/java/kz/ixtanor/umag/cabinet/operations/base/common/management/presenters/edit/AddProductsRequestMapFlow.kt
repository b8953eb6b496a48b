/*
 * A Flow wrapper: on each collect it collects the source flow through
 * AddProductsRequestMapCollector, so product lists reach the caller already mapped to UI models.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class AddProductsRequestMapFlow<Product, ProductUI : Any>(
    private val flow: Flow<Response<List<Product>>>,
    private val viewModel: OperationEditViewModel<*, *, *, ProductUI, Product, *, *>
) : Flow<Response<List<ProductUI>>> {
    override suspend fun collect(collector: FlowCollector<Response<List<ProductUI>>>) {
        // Nothing runs until this is collected, and each collect collects the source again.
        flow.collect(collector = AddProductsRequestMapCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
