/*
 * Performs the real login through LoginService, wrapping the call in safeAPICall to produce the
 * flow of Responses.
 */
package kz.ixtanor.umag.cabinet.repositories

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.pojo.login.LoginResponse
import kz.ixtanor.umag.cabinet.rest.services.LoginService

class LoginRepositoryImpl(private val service: LoginService): LoginRepository{
    override fun login(
        captchaToken: String?,
        encodedCreds: String
    ): Flow<Response<LoginResponse>> {
        return safeAPICall {
            service.login(
                "Basic $encodedCreds",
                captchaToken
            )
        }
    }
}
