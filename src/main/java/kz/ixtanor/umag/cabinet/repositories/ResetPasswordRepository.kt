/*
 * Wraps the password-recovery calls of AuthenticationService behind the ResetPasswordRepo
 * contract. Each method hands its service call to safeAPICall as a lambda and returns the Flow of
 * Response that safeAPICall builds, so the service is only called when safeAPICall runs that
 * lambda.
 */
package kz.ixtanor.umag.cabinet.repositories

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.CodeConfirmType
import kz.pelnera.android.umag.pojos.CodeValidationRequest
import kz.pelnera.android.umag.pojos.NewPasswordRequest
import kz.pelnera.android.umag.pojos.RecoveryCodeMethod
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.sevices.AuthenticationService

class ResetPasswordRepository(
    private val service: AuthenticationService
): ResetPasswordRepo {

    override suspend fun sendConfirmationCode(
        phone: String,
        method: RecoveryCodeMethod,
        type: CodeConfirmType
    ): Flow<Response<Unit>> {
        // Phone, method and type are passed on unchanged, with no local checks.
        return safeAPICall { service.sendConfirmationCode(phone, method, type) }
    }

    override suspend fun validateCode(body: CodeValidationRequest): Flow<Response<String>> {
        return safeAPICall { service.validateCode(body) }
    }

    override suspend fun setNewPassword(body: NewPasswordRequest): Flow<Response<String>> {
        return safeAPICall { service.setNewPassword(body) }
    }
}
