/*
 * Retrofit interface for the cabinet endpoints covering sign-out, token refresh, permissions,
 * account checks, confirmation codes and passwords, plus a supply company list. signOut and
 * refreshToken return a Call, which the caller must execute or enqueue itself. The other methods
 * suspend and return the converted body directly.
 */
package kz.pelnera.android.umag.rest.sevices

import kz.pelnera.android.umag.pojos.CodeConfirmType
import kz.pelnera.android.umag.pojos.CodeValidationRequest
import kz.pelnera.android.umag.pojos.NewPasswordRequest
import kz.pelnera.android.umag.pojos.RecoveryCodeMethod
import kz.pelnera.android.umag.pojos.VerifiedAccountResponse
import kz.pelnera.android.umag.pojos.permissions.UserPermissions
import kz.pelnera.android.umag.pojos.server.RefreshTokenResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationService {

    @GET("/rest/cabinet/auth/signout")
    fun signOut(): Call<String>

    @GET("/rest/cabinet/auth/refresh-token")
    fun refreshToken(): Call<RefreshTokenResponse>

    @GET("/rest/cabinet/org/auth/permissions")
    suspend fun getPermissions(@Query("storeId") storeId: Long): UserPermissions

    @GET("/rest/cabinet/org/auth/users/check/{phone}")
    suspend fun verifyAccount(
        @Path("phone") phone: String
    ): VerifiedAccountResponse

    /**
     * There is no return type, so the call resolves to Unit and any response body is ignored.
     */
    @GET("/rest/cabinet/org/auth/action/confirmcode/{phone}")
    suspend fun sendConfirmationCode(
        @Path("phone") phone: String,
        @Query("sendBy") method: RecoveryCodeMethod,
        @Query("confirmType") confirmType: CodeConfirmType
    )

    /**
     * validateCode and setNewPassword post to the same path and differ only in the request body
     * type and its serialised fields.
     */
    @POST("/rest/cabinet/org/auth/action/password")
    suspend fun validateCode(@Body body: CodeValidationRequest): String

    @POST("/rest/cabinet/org/auth/action/password")
    suspend fun setNewPassword(@Body body: NewPasswordRequest): String

    /**
     * Returns the supply company names for the given store as plain strings.
     */
    @GET("/rest/cabinet/opr/supplies/v2/company-list")
    suspend fun supplyCompanyList(@Query("storeId")storeId: Long): List<String>
}
