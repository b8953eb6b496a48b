/*
 * Contract for searches scoped by an id, returning a stream of Response-wrapped result lists.
 */
package kz.pelnera.android.umag.base.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response

interface SearchRepo<T> {
    suspend fun execute(
        id: Long,
        query: String
    ): Flow<Response<List<T>>>
}
