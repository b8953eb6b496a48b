/*
 * When a batch succeeds, this updates the view model and then forwards the response unchanged;
 * other responses pass straight through.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchSuccessCollector<OperationProductDomainModelUI : Any>(
    private val downstream: FlowCollector<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>>,
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, *, *, *>
) : FlowCollector<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>> {
  public override suspend fun emit(value: Response<Pair<Boolean, List<OperationProductDomainModelUI>>>) {
    if (value is Response.Success) {
      val pair = value.data
      val restart = pair.first
      val products = pair.second
      // Only the list is stored, so the flag never reaches _addProductsByBatchResponseFlow.
      viewModel._addProductsByBatchResponseFlow.value = Response.Success(products)
      // The flag tells whether the operation data has to be reloaded
      if (restart) viewModel.refreshData()
      // This runs after the state update and any refreshData call. All of them finish before the
      // downstream collector gets the value.
      viewModel.showAddProductMessage(products)
    }
    downstream.emit(value)
  }
}
