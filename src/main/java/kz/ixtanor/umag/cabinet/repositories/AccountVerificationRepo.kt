/*
 * Defines how an account is checked by phone number, and a stub for tests that never yields a
 * result.
 */
package kz.ixtanor.umag.cabinet.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.VerifiedAccountResponse

interface AccountVerificationRepo {
    suspend fun verifyAccount(phone: String): Flow<Response<VerifiedAccountResponse>>

    class Test: AccountVerificationRepo {
        override suspend fun verifyAccount(phone: String): Flow<Response<VerifiedAccountResponse>> {
            // An empty flow emits nothing and completes, so collectors of the stub get no Response
            // at all.
            return flow { }
        }

    }
}
