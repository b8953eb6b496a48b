/*
 * Adds the found product to the document on Success unless product details are to be opened
 * instead, then forwards every value unchanged, so downstream still sees Loading, Error and
 * Success states.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

internal class FindProductSuccessCollector<Product : Any>(
    private val downstream: FlowCollector<Response<QuantityHolder<Product>?>>,
    private val shouldOpenProductDetails: Boolean,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : FlowCollector<Response<QuantityHolder<Product>?>> {
    override suspend fun emit(value: Response<QuantityHolder<Product>?>) {
        if (value is Response.Success && !shouldOpenProductDetails) {
            // A Success whose data is null adds nothing but is still forwarded below.
            value.data?.run {
                // Inside run, product is the QuantityHolder's property, so only the product, not
                // its quantity wrapper, is handed to the view model.
                viewModel.addProductToDocument(product)
            }
        }
        downstream.emit(value)
    }
}
