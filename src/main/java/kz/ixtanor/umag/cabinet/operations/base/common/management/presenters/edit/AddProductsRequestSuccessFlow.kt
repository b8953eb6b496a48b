/*
 * A Flow wrapper that runs the source's responses through AddProductsRequestSuccessCollector on
 * each collect. This adds the refresh-and-message side effects without altering the emitted
 * values.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class AddProductsRequestSuccessFlow<Product : Any>(
    private val flow: Flow<Response<List<Product>>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : Flow<Response<List<Product>>> {
    override suspend fun collect(collector: FlowCollector<Response<List<Product>>>) {
        // The side effects repeat on every collection of this flow.
        flow.collect(collector = AddProductsRequestSuccessCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
