/*
 * Adapts movement product search to SearchRepo by calling MovementProductsRepo.findProductInTable
 * with the given id and query.
 */
package kz.ixtanor.umag.cabinet.operations.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.repository.movement.MovementProductsRepo

class MovedProductSearchRepository(private val repo: MovementProductsRepo): SearchRepo<TransferedProductResponse> {
    override suspend fun execute(
        id: Long,
        query: String
    ): Flow<Response<List<TransferedProductResponse>>> {
        return repo.findProductInTable(id, query).map {
            // The when has no else branch, so it compiles only while these three cases cover every
            // subtype of Response. A new subtype would need its own branch here. Success is
            // narrowed to the inner data list.
            when(it) {
                is Response.Loading -> Response.Loading(it.isLoading)
                is Response.Error -> Response.Error(it.exception)
                is Response.Success -> Response.Success(it.data.data)
            }
        }
    }
}
