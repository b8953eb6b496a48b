/*
 * Declares loading the accounts of one store, which arrive as a Flow of Response wrapping an
 * AccountListResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.accountRepo

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.finances.pojo.account.AccountListResponse

import retrofit2.http.Query

interface AccountRepository {

	suspend fun getAccounts(@Query("storeId") storeId: Long): Flow<Response<AccountListResponse>>
}
