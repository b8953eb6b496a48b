/*
 * Turns each API-model batch response into a UI-model response and forwards it downstream. The
 * product list goes through the view model's productEditInteractor.productsUIMapper with the view
 * model's currency. AddProductsBatchMapFlow creates one of these per collection.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchMapCollector<OperationProductApiModel, OperationProductDomainModelUI : Any>(
    private val downstream: FlowCollector<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>>,
    private val viewModel: OperationEditViewModel<*, *, *, OperationProductDomainModelUI, OperationProductApiModel, *, *>
) : FlowCollector<Response<Pair<Boolean, List<OperationProductApiModel>>>> {
  public override suspend fun emit(value: Response<Pair<Boolean, List<OperationProductApiModel>>>) {
    // Maps the loaded products to UI models, keeping the flag alongside them
    val uiResponse = when(value) {
        is Response.Success -> {
        val pair = value.data
        val products = pair.second
        val restart = pair.first
        // mapWithParam gets the whole list in one call, with currency as its extra parameter, and
        // its result takes the API list's place in the new pair.
        val data = viewModel.productEditInteractor.productsUIMapper.mapWithParam(products,
            viewModel.currency)
        Response.Success(Pair(restart, data))
      }
        is Response.Loading -> Response.Loading(value.isLoading)
        is Response.Error -> Response.Error(value.exception)
    }
    downstream.emit(uiResponse)
  }
}
