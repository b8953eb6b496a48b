/*
 * Reduces each page response to its first product, keeping Loading and Error values as they are
 * with their flags and exceptions.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse

internal class QueryPageToProductCollector(private val collector: FlowCollector<Response<DecomProductResponse?>>) :
    FlowCollector<Response<PageResponse<DecomProductResponse>>> {

    override suspend fun emit(value: Response<PageResponse<DecomProductResponse>>) {
        collector.emit(
            value = when (value) {
                is Response.Loading -> Response.Loading(isLoading = value.isLoading)
                is Response.Error -> Response.Error(exception = value.exception)
                is Response.Success -> {
                    // Only the first item of the page is kept: a page of three matches gives the
                    // first match, and a page of zero gives Success with null data.
                    val product = value.data.data.firstOrNull()
                    Response.Success(data = product)
                }
            }
        )
    }
}
