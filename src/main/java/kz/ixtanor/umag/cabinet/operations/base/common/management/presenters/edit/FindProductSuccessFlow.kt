/*
 * Inserts FindProductSuccessCollector into a quantity-holder response flow, so that collecting it
 * adds found products to the document when shouldOpenProductDetails is false. The flag is fixed
 * per flow instance and handed to each new collector created on collect.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

internal class FindProductSuccessFlow<Product : Any>(
    private val upstream: Flow<Response<QuantityHolder<Product>?>>,
    private val shouldOpenProductDetails: Boolean,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : Flow<Response<QuantityHolder<Product>?>> {
    override suspend fun collect(collector: FlowCollector<Response<QuantityHolder<Product>?>>) =
        upstream.collect(FindProductSuccessCollector(
            collector,
            shouldOpenProductDetails,
            viewModel
        ))
}
