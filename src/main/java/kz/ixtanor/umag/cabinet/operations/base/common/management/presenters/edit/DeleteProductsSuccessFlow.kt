/*
 * Wraps an upstream response flow so each value passes through DeleteProductsSuccessCollector.
 * Every collect starts a new upstream collection, so the removal side effects run once per
 * collector.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class DeleteProductsSuccessFlow<T, Product : Any>(
    private val upstream: Flow<Response<T>>,

    private val products: List<Product>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : Flow<Response<T>> {
    override suspend fun collect(collector: FlowCollector<Response<T>>) {
        upstream.collect(DeleteProductsSuccessCollector(collector, products, viewModel))
    }
}
