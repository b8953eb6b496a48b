/*
 * A terminal step for adding a single product. It forwards nothing. It only writes each response
 * into the view model's add-product state flow, with the list narrowed to one product.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

internal class AddProductsRequestCollector<OperationProductDomainModelUI : Any>(
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, *, *, *>
) : FlowCollector<Response<List<OperationProductDomainModelUI>>> {
  /**
   * Loading keeps its flag and Error keeps its exception; both are rebuilt only to change the
   * payload type from a list to a single product.
   */
  public override suspend fun emit(value: Response<List<OperationProductDomainModelUI>>) {
    // Only the first product is published. An empty list gives Success with null, not an Error.
    viewModel._addProductResponseFlow.value = when(value) {
        is Response.Success -> Response.Success(value.data.firstOrNull())
        is Response.Loading -> Response.Loading(value.isLoading)
        is Response.Error -> Response.Error(value.exception)
    }
  }
}
