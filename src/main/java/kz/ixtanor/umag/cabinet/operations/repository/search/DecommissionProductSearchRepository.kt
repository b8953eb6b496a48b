/*
 * Adapts the decommission product lookup to the shared SearchRepo contract. execute passes the id
 * and query to DecommissionProductRepo.findProductsInTable and reshapes each emitted response, so
 * a successful result carries only the product list.
 */
package kz.ixtanor.umag.cabinet.operations.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.repository.decommission.DecommissionProductRepo

class DecommissionProductSearchRepository(private val repo: DecommissionProductRepo): SearchRepo<DecomProductResponse> {
    override suspend fun execute(
        id: Long,
        query: String
    ): Flow<Response<List<DecomProductResponse>>> {
        // The mapping runs once per emission and keeps the upstream order of loading, error and
        // success states.
        return repo.findProductsInTable(id, query).map {
            when(it) {
                is Response.Loading -> Response.Loading(it.isLoading)
                is Response.Error -> Response.Error(it.exception)
                is Response.Success -> Response.Success(it.data.data)
            }
        }
    }
}
