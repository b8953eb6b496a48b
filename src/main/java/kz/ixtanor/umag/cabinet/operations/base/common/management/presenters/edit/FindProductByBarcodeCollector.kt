/*
 * Publishes a barcode lookup result to _showEditProductDialogResponseFlow and pairs a successful
 * result with the search type.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

internal class FindProductByBarcodeCollector<Product : Any>(
    private val shouldOpenProductDetails: Boolean,

    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>,
    private val searchType: String
) : FlowCollector<Response<QuantityHolder<Product>?>> {
    override suspend fun emit(value: Response<QuantityHolder<Product>?>) {
        // When shouldOpenProductDetails is false, every value, errors included, is dropped. On
        // Success the holder may be null and is still paired with searchType.
        if (shouldOpenProductDetails) {
            viewModel._showEditProductDialogResponseFlow.value = when (value) {
                is Response.Success -> Response.Success(Pair(value.data, searchType))
                is Response.Error -> Response.Error(value.exception)
                is Response.Loading -> Response.Loading(value.isLoading)
            }
        }
    }
}
