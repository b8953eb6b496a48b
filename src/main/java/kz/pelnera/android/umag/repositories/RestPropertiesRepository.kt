/*
 * Asks the server for the POS sync status of one revision in one store. The call is wrapped by
 * safeAPICallLatestResponse, which turns it into a Flow of Response objects.
 */
package kz.pelnera.android.umag.repositories

import android.content.Context
import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.rest.sevices.RestUtilService
import kotlinx.coroutines.flow.Flow

class RestPropertiesRepository(context: Context) : BaseRepository(context) {

    /**
     * Built on first use, so no Retrofit service is created until a request is made.
     * ApiUtils.withClient hands back the shared RetrofitInstance client, so every repository that
     * uses it shares one OkHttp setup.
     */
    private val restUtilService: RestUtilService by lazy {
        ApiUtils.withClient(context).create(RestUtilService::class.java)
    }

    suspend fun posSyncStatus(revisionId: Long, storeId: Long): Flow<Response<List<PosSyncResponse>>> {
        return safeAPICallLatestResponse { restUtilService.posSyncStatus(revisionId, storeId) }
    }

}
