/*
 * Adapts a collector of product-list responses so it can take responses that pair a Boolean flag
 * with the list, by rebuilding each response without the flag before passing it on.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class AddProductsBatchDropFlagCollector<OperationProductDomainModelUI>(
    private val downstream: FlowCollector<Response<List<OperationProductDomainModelUI>>>
) : FlowCollector<Response<Pair<Boolean, List<OperationProductDomainModelUI>>>> {
  public override suspend fun emit(value: Response<Pair<Boolean, List<OperationProductDomainModelUI>>>) {
    // Drops the flag and passes on only the product list
    val listResponse = when(value) {
        is Response.Success -> {
        val pair = value.data
        val products = pair.second
        Response.Success(products)
      }
        is Response.Loading -> Response.Loading(value.isLoading)
        is Response.Error -> Response.Error(value.exception)
    }
    // Every case is forwarded, so Loading and Error reach downstream with their original isLoading
    // and exception values.
    downstream.emit(listResponse)
  }
}
