/*
 * Narrows the shared store list to one store group for a SearchRepo, reshaping each emission of
 * the repository flow rather than making its own request.
 */
package kz.ixtanor.umag.cabinet.organizations.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

class StoresSearchRepo(
    private val repo: StoreRepository,
    val resourceManager: ResourceManager
) :
    SearchRepo<Store> {

    // Returns the stores of the given store group, excluding the current store
    override suspend fun execute(id: Long, query: String): Flow<Response<List<Store>>> {
        // Each emission maps one-to-one: Error and Loading pass on their exception or flag
        // unchanged, and only Success data is filtered.
        return repo.getStores().map { response ->
            when (response) {
                is Response.Success -> Response.Success(response.data.filter {
                    // For example, stores 5, 7 and 9 in group 2, with current store 7, yield 5 and
                    // 9.
                    it.storeGroupId == id && it.id != resourceManager.storeId()
                })
                is Response.Error -> Response.Error(response.exception)
                is Response.Loading -> Response.Loading(response.isLoading)
            }
        }
    }
}
