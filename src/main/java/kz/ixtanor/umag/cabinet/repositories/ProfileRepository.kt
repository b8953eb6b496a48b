/*
 * Implements UserProfileRepo by passing each profile operation to ProfileService inside a
 * safeAPICall or safeAPICallLatestResponse wrapper, so callers receive a Flow of Response instead
 * of raw service results. Most requests get the store id from resourceManager.storeId() inside the
 * wrapped block and send it along with their body. Image uploads first turn the byte stream into a
 * multipart part through ImageSender. The class keeps no state of its own beyond the three
 * injected collaborators.
 */
package kz.ixtanor.umag.cabinet.repositories

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.images.rest_side.ImageSender
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.ChangePasswordRequest
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.NewPasswordRequest
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.PasswordStrengthStatus
import kz.ixtanor.umag.cabinet.pojo.profile.request.EditProfileRequest
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileIconResponse
import kz.ixtanor.umag.cabinet.pojo.profile.response.ProfileInformationResponse
import kz.ixtanor.umag.cabinet.rest.services.ProfileService

class ProfileRepository(
    private val profileService: ProfileService,
    private val resourceManager: ResourceManager,
    private val imageSender: ImageSender

) : UserProfileRepo {

    override suspend fun profileInfo(): Flow<Response<ProfileInformationResponse>> {
        return safeAPICall {
            profileService.profileInfo(resourceManager.storeId())
        }
    }

    override suspend fun profileAvatarPath(): Flow<Response<ProfileIconResponse>> {
        // This uses the LatestResponse variant of the call wrapper, unlike profileInfo;
        // checkPasswordStrength does the same.
        return safeAPICallLatestResponse {
            profileService.profileAvatarPath(resourceManager.storeId())
        }
    }

    override suspend fun editProfile(body: EditProfileRequest): Flow<Response<out ApiResponse>> {
        return safeAPICall {
            profileService.editProfile(resourceManager.storeId(), body)
        }
    }

    override suspend fun changePassword(
        verifyPassword: String,
        newPassword: String
    ): Flow<Response<Unit>> {
        return safeAPICall {
            // Both passwords are plain Strings, so the mapping matters: the current password is
            // sent as verifyPassword.
            profileService.changePasswordSuspended(
                resourceManager.storeId(), ChangePasswordRequest(
                    newPassword = newPassword,
                    verifyPassword = verifyPassword
                )
            )
        }
    }

    override suspend fun resetPassword(newPassword: String): Flow<Response<Unit>> {
        // No request is sent; the call simply completes with Unit.
        return safeAPICall {
        }
    }

    override suspend fun uploadPortfolioPhoto(imageId: Int): Flow<Response<Unit>> {
        return safeAPICall {
            // The image id comes first and the store id second here, the reverse of the other
            // service calls, which pass the store id first.
            profileService.uploadPortfolioPhoto(
                imageId,
                resourceManager.storeId()
            )
        }
    }

    override suspend fun uploadImage(
        bytes: ByteArrayOutputStream,
        imageFormat: String
    ): Flow<Response<out ApiResponse>> {

        return safeAPICall {
            // Arguments go as format, multipart body, then store id; imageToMultipart converts the
            // raw bytes before the service is called.
            profileService.uploadImage(
                imageFormat, imageSender.imageToMultipart(bytes),
                resourceManager.storeId()
            )
        }
    }

    override suspend fun checkPasswordStrength(password: String): Flow<Response<out PasswordStrengthStatus>> {
        return safeAPICallLatestResponse {
            // This is the only service call that sends no store id. NewPasswordRequest here comes
            // from this module's change_password package, not the same-named class that
            // ResetPasswordRepo imports.
            profileService.checkPasswordStrength(NewPasswordRequest(password))
        }
    }
}
