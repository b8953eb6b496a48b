/*
 * Turns a stream of supply detail responses into a stream of SupplyResponse values that carry only
 * the document id, and forwards each one to the downstream collector. Error and Loading pass
 * through with the same exception or flag.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse

class SupplyCreateCollector(
    private val downstream: FlowCollector<Response<SupplyResponse>>,
) : FlowCollector<Response<SupplyDetailsResponse>> {

    override suspend fun emit(value: Response<SupplyDetailsResponse>) {
        // With no else branch, this when must cover every Response subtype to compile. For
        // example, a Success whose data id is 42 becomes Success(SupplyResponse(42)).
        val response = when (value) {
            is Response.Success -> Response.Success(SupplyResponse(value.data.id))
            is Response.Error -> Response.Error(value.exception)
            is Response.Loading -> Response.Loading(value.isLoading)
        }
        downstream.emit(response)
    }
}
