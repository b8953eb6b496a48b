/*
 * Adapts a supply product table search to the SearchRepo contract, turning each emitted response
 * about a page into a response about that page's product list, with the same id and query passed
 * straight through.
 */
package kz.ixtanor.umag.cabinet.operations.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.repository.supply.SupplyProductRepo

class SupplyProductSearchRepository(private val repo: SupplyProductRepo): SearchRepo<SupplyProductResponse> {
    /**
     * The mapping is lazy, so each upstream emission is converted only as the returned flow is
     * collected.
     */
    override suspend fun execute(id: Long, query: String): Flow<Response<List<SupplyProductResponse>>> {
        // Unwraps the page content of successful responses, passing errors and loading states through
        return repo.findProductsInTable(id,query).map { response ->
            when (response) {
                is Response.Success -> Response.Success(response.data.data)
                is Response.Error -> Response.Error(response.exception)
                is Response.Loading -> Response.Loading(response.isLoading)
            }
        }
    }
}
