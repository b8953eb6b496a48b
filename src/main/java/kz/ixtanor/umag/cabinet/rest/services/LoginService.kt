/*
 * Declares the same sign-in endpoint twice for Retrofit. signIn returns a Call that the caller
 * must execute or enqueue, while login suspends and returns the parsed LoginResponse directly.
 */
package kz.ixtanor.umag.cabinet.rest.services

import kz.ixtanor.umag.cabinet.pojo.login.LoginResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LoginService {
    @GET("/rest/cabinet/auth/signin")
    fun signIn(@Header("Authorization") authorization :String,
               @Query ("reCaptchaToken") reCaptchaToken: String) : Call<LoginResponse>

    /**
     * If reCaptchaToken is null, Retrofit leaves that query parameter out.
     */
    @GET("/rest/cabinet/auth/signin")
    suspend fun login(@Header("Authorization") authorization :String,
                      @Query ("reCaptchaToken") reCaptchaToken: String?) : LoginResponse
}
