/*
 * Retrofit API that returns a store's configuration as an unexecuted Call, which the caller must
 * execute or enqueue.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.pelnera.android.umag.pojos.store.StoreConfigs
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OrgConfigsService {

    @GET("/rest/cabinet/org/store/configs")
    fun getStoreConfigs(@Query("storeId") storeId: Long): Call<StoreConfigs>


}
