/*
 * Passes every product-list response through unchanged, while copying Loading and Error responses
 * into the view model's _addProductsByBatchResponseFlow.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchExceptSuccessCollector<OperationProductDomainModelUI : Any>(
    private val downstream: FlowCollector<Response<List<OperationProductDomainModelUI>>>,
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, *, *, *>
) : FlowCollector<Response<List<OperationProductDomainModelUI>>> {
  public override suspend fun emit(value: Response<List<OperationProductDomainModelUI>>) {
    // Success is skipped here, because AddProductsBatchSuccessCollector writes Success itself.
    if (value is Response.Loading || value is Response.Error)
      // The state is set before forwarding, so downstream sees it already updated.
      viewModel._addProductsByBatchResponseFlow.value = value
    downstream.emit(value)
  }
}
