/*
 * Declares Retrofit endpoints for store permissions, store config keys, the store list and editing
 * a store group. Configs and the list each have a Call variant and a suspend variant on the same
 * path. A config key is added with PUT and removed with DELETE, both taking the key as a query
 * parameter and reading no body.
 */
package kz.ixtanor.umag.cabinet.organizations.services

import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.pojos.store.StoreConfigs
import kz.pelnera.android.umag.pojos.store.StoreGroupRequest
import kz.pelnera.android.umag.pojos.store.StoreGroupResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreService {

    @GET("/rest/cabinet/org/storeConfig/permissions")
    suspend fun getStorePermissions(@Query("storeId") storeId: Long): List<String>

    @GET("/rest/cabinet/org/store/configs")
    fun getStoreConfigs(@Query("storeId") storeId: Long): Call<StoreConfigs>

    @GET("/rest/cabinet/org/store/configs")
    suspend fun getStoreConfigsSuspended(@Query("storeId") storeId: Long): StoreConfigs

    @PUT("/rest/cabinet/org/store/configs/add")
    suspend fun addConfig(@Query("storeId") storeId: Long, @Query("configKey") configKey: String)

    @DELETE("/rest/cabinet/org/store/configs/remove")
    suspend fun removeConfig(@Query("storeId") storeId: Long, @Query("configKey") configKey: String)

    /**
     * A null allCompanyStore drops the parameter, and this variant is typed to accept a null array
     * or null entries.
     */
    @GET("/rest/cabinet/org/store/list")
    fun getStores(
        @Query("allCompanyStore") allCompanyStore: Boolean?
    ): Call<Array<Store?>?>

    /**
     * This variant declares a non-null List of non-null Store, unlike the Call variant above.
     */
    @GET("/rest/cabinet/org/store/list")
    suspend fun getStoresSuspended(
        @Query("allCompanyStore") allCompanyStore: Boolean?
    ): List<Store>

    /**
     * storeGroupId goes in the path and storeId in the query, while the request object is the
     * body, serialized by the configured converter.
     */
    @POST("/rest/cabinet/org/store-group/edit/{storeGroupId}")
    suspend fun editStoreGroup(
        @Path("storeGroupId") storeGroupId: Long,
        @Query("storeId") storeId: Long,
        @Body body: StoreGroupRequest
    ): StoreGroupResponse
}
