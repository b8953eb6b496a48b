/*
 * Declares three suspend steps for phone-based password recovery: sending a confirmation code by a
 * chosen method and type, validating a code, and setting a new password, with each result wrapped
 * in a Flow of Response.
 */
package kz.ixtanor.umag.cabinet.repositories

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.CodeConfirmType
import kz.pelnera.android.umag.pojos.CodeValidationRequest
import kz.pelnera.android.umag.pojos.NewPasswordRequest
import kz.pelnera.android.umag.pojos.RecoveryCodeMethod

interface ResetPasswordRepo {

    suspend fun sendConfirmationCode(
        phone: String, method: RecoveryCodeMethod, type: CodeConfirmType
    ): Flow<Response<Unit>>

    suspend fun validateCode(body: CodeValidationRequest): Flow<Response<String>>

    suspend fun setNewPassword(body: NewPasswordRequest): Flow<Response<String>>

}
