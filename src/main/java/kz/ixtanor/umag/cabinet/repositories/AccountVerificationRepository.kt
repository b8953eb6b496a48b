/*
 * Implements phone verification by delegating to the authentication service.
 */
package kz.ixtanor.umag.cabinet.repositories

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.VerifiedAccountResponse
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.sevices.AuthenticationService

class AccountVerificationRepository(private val service: AuthenticationService): AccountVerificationRepo {
    override suspend fun verifyAccount(phone: String): Flow<Response<VerifiedAccountResponse>> {
        // safeAPICall wraps the service call so its outcome reaches callers as the Response-typed
        // flow the interface requires.
        return safeAPICall { service.verifyAccount(phone) }
    }
}
