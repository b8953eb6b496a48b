/*
 * Retrofit interface with one suspend call that loads the POS sync status entries for an inventory
 * revision within a store.
 */
package kz.pelnera.android.umag.rest.sevices

import kz.pelnera.android.umag.pojos.pos.PosSyncResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RestUtilService {

    @GET("/rest/cabinet/opr/inventories/{revisionId}/pos-sync-status")
    suspend fun posSyncStatus(
        @Path("revisionId") revisionId: Long,
        @Query("storeId") storeId: Long
    ):List<PosSyncResponse>
}
