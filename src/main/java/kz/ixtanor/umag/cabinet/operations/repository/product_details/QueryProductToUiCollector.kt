/*
 * Maps query results from the response model to DecomProductUI, emitting exactly one value per
 * incoming response.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

internal class QueryProductToUiCollector(private val collector: FlowCollector<Response<DecomProductUI?>>) :
    FlowCollector<Response<DecomProductResponse?>> {

    /**
     * Error and Loading are rebuilt with the same exception or flag so their type parameter
     * matches; a null Success stays null, and a non-null product is mapped by a mapper created per
     * emission with false as its sole argument.
     */
    override suspend fun emit(value: Response<DecomProductResponse?>) {
        collector.emit(
            value = when (value) {
                is Response.Error -> Response.Error(exception = value.exception)
                is Response.Loading -> Response.Loading(isLoading = value.isLoading)
                is Response.Success -> Response.Success(data = value.data?.let { product ->
                    DecommissionProductMapper.ProductMapper(false).map(product)
                })
            }
        )
    }
}
