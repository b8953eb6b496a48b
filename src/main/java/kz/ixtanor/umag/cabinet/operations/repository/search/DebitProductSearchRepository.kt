package kz.ixtanor.umag.cabinet.operations.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitProductRepo

/**
 * Adapts DebitProductRepo to the SearchRepo contract by changing only the success payload.
 */
class DebitProductSearchRepository(
    private val repo: DebitProductRepo
): SearchRepo<DebitProductResponse> {

    /**
     * The id and the query are forwarded unchanged to findProductsInTable. Error and
     * Loading are rebuilt because their type argument changes with the unwrapped payload.
     */
    override suspend fun execute(
        id: Long,
        query: String
    ): Flow<Response<List<DebitProductResponse>>> {
        // A successful page is unwrapped to its items; errors and loading states pass through.
        return repo.findProductsInTable(id, query).map { response ->
            when (response) {
                is Response.Success -> Response.Success(response.data.data)
                is Response.Error -> Response.Error(response.exception)
                is Response.Loading -> Response.Loading(response.isLoading)
            }
        }
    }
}
