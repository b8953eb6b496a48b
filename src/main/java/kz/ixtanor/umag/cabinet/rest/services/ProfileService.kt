/*
 * Declares the Retrofit endpoints behind profile features: profile data and edits, avatar images,
 * password change and strength, locale, and user cards. All are suspend functions, and every
 * endpoint under /org/ takes a storeId query parameter.
 */
package kz.ixtanor.umag.cabinet.rest.services

import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.pelnera.android.umag.pojos.settings.LanguageRequest
import kz.pelnera.android.umag.pojos.settings.LanguageResponse
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconProperties
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.ChangePasswordRequest
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.NewPasswordRequest
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.PasswordStrengthStatus
import kz.ixtanor.umag.cabinet.pojo.profile.request.EditProfileRequest
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileIconResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileInformationResponse
import kz.ixtanor.umag.cabinet.pojo.user.UserCard
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    @POST("/rest/cabinet/org/profile/edit")
    suspend fun editProfile(
        @Query("storeId") storeId: Long,
        @Body body: EditProfileRequest
    ): ApiResponse

    /**
     * The part is sent as multipart form data, and imageFormat fills the {type} path segment,
     * which Retrofit URL-encodes.
     */
    @Multipart
    @POST("/rest/cabinet/org/userImage/uploadPhoto/{type}")
    suspend fun uploadImage(
        @Path("type") imageFormat: String,
        @Part body: MultipartBody.Part,
        @Query("storeId") storeId: Long,
    ): ApiResponse

    /**
     * profileIconPath and profileAvatarPath call the same URL and differ only in the type the JSON
     * reply is parsed into.
     */
    @GET("/rest/cabinet/org/userImage/path/profile")
    suspend fun profileIconPath(@Query("storeId") storeId: Long): ProfileIconProperties

    @GET("/rest/cabinet/org/userImage/path/profile")
    suspend fun profileAvatarPath(@Query("storeId") storeId: Long): ProfileIconResponse

    /**
     * With no return type, the response body is discarded; a non-2xx reply surfaces as a Retrofit
     * HttpException thrown from the call.
     */
    @PUT("/rest/cabinet/org/profile/changePassword")
    suspend fun changePasswordSuspended(
        @Query("storeId") storeId: Long,
        @Body passwords: ChangePasswordRequest
    )

    /**
     * Lives under /glob/ rather than /org/ and takes no storeId.
     */
    @POST("/rest/cabinet/glob/passwords/get-password-strength-level")
    suspend fun checkPasswordStrength(@Body body: NewPasswordRequest): PasswordStrengthStatus

    @GET("/rest/cabinet/org/profile/info")
    suspend fun profileInfo(@Query("storeId") storeId: Long) : ProfileInformationResponse

    /**
     * A GET that sends only imageId in the path and storeId in the query; no image data is part of
     * the request.
     */
    @GET("/rest/cabinet/org/userImage/setStandart/{imageId}")
    suspend fun uploadPortfolioPhoto(@Path("imageId") imageId: Int, @Query("storeId") storeId: Long)

    @GET("/rest/cabinet/org/user-locale/get-current")
    suspend fun currentLanguage(@Query("storeId") storeId: Long) : LanguageResponse

    @GET("/rest/cabinet/org/user/get/{userId}")
    suspend fun getUserData(@Path("userId") userId: Long, @Query("storeId") storeId: Long) : UserCard

    @POST("/rest/cabinet/org/user-locale/set-current-language")
    suspend fun changeLanguage(@Query("storeId") storeId: Long, @Body body: LanguageRequest): LanguageResponse
}
