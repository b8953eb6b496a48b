/*
 * Retrofit endpoints for listing, creating and editing a store's financial accounts, and for
 * listing an agent's accounts. The account list is offered both as a suspend call that returns the
 * body directly and as a Call that the caller must execute or enqueue. Create and edit send
 * form-encoded bodies and return the server's ApiResponse.
 */
package kz.ixtanor.umag.cabinet.finances.rest.services

import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.pelnera.android.umag.rest.ValueToJsonAdapter
import kz.ixtanor.umag.cabinet.finances.pojo.account.AccountListResponse
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {

    @GET("/rest/cabinet/fin/account/list")
    suspend fun getListOfAccounts(@Query("storeId") storeId: Long): AccountListResponse

    @GET("/rest/cabinet/fin/account/list")
    fun getAccounts(@Query("storeId") storeId: Long): Call<AccountListResponse>

    @POST("/rest/cabinet/fin/account/create")
    @FormUrlEncoded
    fun createAccount(
        @Field("accountJson") @ValueToJsonAdapter account: Account,
        @Query("storeId") storeId: Long
    ) : Call<ApiResponse>

    /**
     * Retrofit leaves a null storeId out of the URL instead of sending an empty value.
     */
    @POST("/rest/cabinet/fin/account/edit")
    @FormUrlEncoded
    fun updateAccount(
        @Field("accountJson") @ValueToJsonAdapter account: Account,
        @Query("storeId") storeId: Long?
    ): Call<ApiResponse>


    @GET("/rest/cabinet/fin/account/list-agent-accounts")
    fun getAgentAccounts(
        @Query("storeId") storeId: Long,
        @Query("agentId") agentId: Long
    ): Call<List<Account>>
}
