/*
 * Retrofit API that fetches the financial accounts of one store, as a single suspend request keyed
 * by store id.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest

import kz.ixtanor.umag.cabinet.finances.pojo.account.AccountListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountService {
    @GET("/rest/cabinet/fin/account/list")
    suspend fun getAccounts(@Query("storeId") storeId: Long): AccountListResponse
}
