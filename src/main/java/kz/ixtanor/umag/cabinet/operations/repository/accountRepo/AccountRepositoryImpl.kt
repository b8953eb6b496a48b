/*
 * Implements AccountRepository by calling AccountService inside safeAPICall and handing back the
 * Flow of Response that safeAPICall builds for that call.
 */
package kz.ixtanor.umag.cabinet.operations.repository.accountRepo

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.finances.pojo.account.AccountListResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.AccountService

class AccountRepositoryImpl(
	private val service: AccountService
) : AccountRepository {

	override suspend fun getAccounts(storeId: Long): Flow<Response<AccountListResponse>> =
		safeAPICall { service.getAccounts(storeId = storeId) }

}
