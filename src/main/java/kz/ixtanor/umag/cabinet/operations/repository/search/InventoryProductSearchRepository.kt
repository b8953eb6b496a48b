/*
 * Exposes inventory product search through SearchRepo by delegating to a ProductRepo.Fetch typed
 * on InventoryProductUI and InventoryProductResponse, passing the id and query through unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

class InventoryProductSearchRepository(private val repo: ProductRepo.Fetch<InventoryProductUI, InventoryProductResponse>): SearchRepo<InventoryProductResponse> {
    override suspend fun execute(
        id: Long,
        query: String
    ): Flow<Response<List<InventoryProductResponse>>> {
        return repo.findProductsInTable(id, query).map {
            // Loading and Error are rebuilt with the same flag and exception so that their type
            // matches the list-typed result. Success keeps only the nested data of the payload.
            when(it) {
                is Response.Loading -> Response.Loading(it.isLoading)
                is Response.Error -> Response.Error(it.exception)
                is Response.Success -> Response.Success(it.data.data)
            }
        }
    }
}
