/*
 * Declares the login contract, taking an optional captcha token and encoded credentials. It also
 * holds a Test implementation that returns a fixed parsed response, with success or failure
 * switched by TestValues.
 */
package kz.ixtanor.umag.cabinet.repositories

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.testSafeAPICallWithDelay
import kz.ixtanor.umag.cabinet.pojo.login.LoginResponse

interface LoginRepository {
    /**
     * The default body returns an empty flow, so an implementer that skips overriding login emits
     * nothing.
     */
    fun login(captchaToken: String?, encodedCreds: String): Flow<Response<LoginResponse>> {
        return flow { }
    }

    class Test: LoginRepository {
        override fun login(
            captchaToken: String?, encodedCreds: String
        ): Flow<Response<LoginResponse>> {

            // Placeholder login result: both ids are -1 and the session token is the literal NONE.
            val response = Gson().fromJson("{\n" +
                    "\"id\":-1,\n" +
                    "\"userId\":-1,\n" +
                    "\"sessionToken\":\"NONE\"\n" +
                    "}", LoginResponse::class.java)

            // A null error is passed when TestValues.successResponse is true; otherwise a fixed
            // credentials error is passed.
            return testSafeAPICallWithDelay(
                if (TestValues.successResponse) null
                else Exception("Неправильный логин или пароль"),
                response,
                TestValues.timeout
            )
        }
    }
}
