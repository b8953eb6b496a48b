/*
 * Declares the profile operations the cabinet needs: checking password strength, changing and
 * resetting the password, uploading and looking up the avatar, and reading and editing profile
 * data. Every result comes back as a Flow of Response, the same shape ResetPasswordRepository
 * produces with safeAPICall.
 */
package kz.ixtanor.umag.cabinet.repositories

import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.PasswordStrengthStatus
import kz.ixtanor.umag.cabinet.pojo.profile.request.EditProfileRequest
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileIconResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileInformationResponse

interface UserProfileRepo {

    suspend fun checkPasswordStrength(password: String): Flow<Response<PasswordStrengthStatus>>

    suspend fun changePassword(
        verifyPassword: String,
        newPassword: String
    ): Flow<Response<Unit>>

    suspend fun resetPassword(newPassword: String): Flow<Response<Unit>>

    /**
     * Takes raw image bytes and a format string. ProfileService.uploadImage needs a multipart part
     * and a storeId, which an implementation must build itself.
     */
    suspend fun uploadImage(
        bytes: ByteArrayOutputStream,
        imageFormat: String
    ): Flow<Response<ApiResponse>>

    suspend fun profileAvatarPath(): Flow<Response<ProfileIconResponse>>

    suspend fun profileInfo(): Flow<Response<ProfileInformationResponse>>

    suspend fun uploadPortfolioPhoto(imageId: Int): Flow<Response<Unit>>

    suspend fun editProfile(body: EditProfileRequest): Flow<Response<ApiResponse>>
}
