/*
 * Drives the confirmation-code step of password recovery: it asks the repository to send a reset
 * code to the saved phone number by the chosen method, then checks the code the user enters. Phone
 * and method are read once, lazily, from the saved state handle. Each request writes its responses
 * into its own state flow, and the validation flow carries the entered code as an Int on success
 * so the next step can use it.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.trimSpaces
import kz.pelnera.android.umag.pojos.CodeConfirmType
import kz.pelnera.android.umag.pojos.CodeValidationRequest
import kz.pelnera.android.umag.pojos.RecoveryCodeMethod
import kz.ixtanor.umag.cabinet.repositories.ResetPasswordRepo

class CodeConfirmationViewModel constructor(
    private val stateHandle: SavedStateHandle,
    private val resetPasswordRepo: ResetPasswordRepo
) : ViewModel() {

    /**
     * Phone number of the account being recovered
     */
    private val phone: String by lazy {
        return@lazy stateHandle.get<String>("phone_value") ?: ""
    }

    /**
     * Method of receiving the code
     */
    private val method: RecoveryCodeMethod by lazy {
        // Defaults to SMS when no method was passed.
        return@lazy stateHandle.get<RecoveryCodeMethod>("item_type") ?: RecoveryCodeMethod.SMS
    }

    private val _codeFetchedResponseFlow = MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val codeFetchedResponseFlow: StateFlow<Response<Unit>> = _codeFetchedResponseFlow.asStateFlow()

    private val _codeValidatedResponseFlow =
        MutableStateFlow<Response<Int>>(Response.Loading(false))
    val codeValidatedResponseFlow: StateFlow<Response<Int>> = _codeValidatedResponseFlow.asStateFlow()

    fun sendCode() {
        viewModelScope.launch {
            // The phone goes through trimSpaces here but not in validateCode.
            resetPasswordRepo.sendConfirmationCode(
                phone.trimSpaces(),
                method,
                CodeConfirmType.PASS_RESET
            ).collect {
                _codeFetchedResponseFlow.value = it
            }
        }
    }

    fun validateCode(code: String) {
        viewModelScope.launch {
            resetPasswordRepo.validateCode(
                CodeValidationRequest(phone, code.toInt())
            ).collect {
                // Re-wraps each response so the flow holds an Int, and on success the repository's
                // payload is replaced with the parsed code.
                when (it) {
                    is Response.Error -> _codeValidatedResponseFlow.value =
                        Response.Error(it.exception)
                    is Response.Loading -> _codeValidatedResponseFlow.value =
                        Response.Loading(it.isLoading)
                    is Response.Success -> _codeValidatedResponseFlow.value =
                        Response.Success(code.toInt())
                }
            }
        }
    }
}
