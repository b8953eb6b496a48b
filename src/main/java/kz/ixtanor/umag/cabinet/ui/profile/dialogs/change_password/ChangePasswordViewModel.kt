/*
 * Backs a password dialog that rates a new password's strength as the user types, and submits
 * either a password change or a reset by phone code. Each operation collects a repository flow and
 * copies its Response states into a StateFlow the UI observes. Strength results pass through
 * passwordStatusFabric to become indicator states. Change and reset share one result flow.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view.customs.progress_bar.ProgressIndicatorStateUI
import kz.pelnera.android.umag.pojos.NewPasswordRequest
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.PasswordDefault
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.PasswordStatusFabric
import kz.ixtanor.umag.cabinet.repositories.ResetPasswordRepo
import kz.ixtanor.umag.cabinet.repositories.UserProfileRepo

class ChangePasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val profileRepository: UserProfileRepo,
    internal val passwordStatusFabric: PasswordStatusFabric,
    private val resetPasswordRepo: ResetPasswordRepo
): ViewModel(), JobCancelable by JobCancelable.SingleJob() {

    /**
     * Holds the strength-check coroutine so that clearing the field can cancel it.
     */
    private var job: Job? = null
    /**
     * Read once, on first use, from the saved state; null when the key is absent, which makes
     * resetPassword do nothing.
     */
    private val phone: String? by lazy { savedStateHandle["phone_value"] }
    private val code: Int? by lazy { savedStateHandle["item_value"] }

    private val _passwordStrengthStatusResponseFlow =
        MutableStateFlow<Response<ProgressIndicatorStateUI>>(Response.Success(PasswordDefault()))
    val passwordStrengthStatusResponseFlow: StateFlow<Response<ProgressIndicatorStateUI>>
        get() = _passwordStrengthStatusResponseFlow.asStateFlow()

    /**
     * Loading(false) is the idle state before any submission.
     */
    private val _passwordChangedResponseFlow = MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val passwordChangedResponseFlow: StateFlow<Response<Unit>>
        get() = _passwordChangedResponseFlow.asStateFlow()

    /**
     * Last password passed to the strength check, used to skip requests for unchanged text.
     */
    private var prevNewPassword = ""

    fun checkPasswordStrength(password: String) {
        // Same text as the last call: keep the current status and start no request.
        if (password == prevNewPassword)
            return

        prevNewPassword = password

        // Empty input needs no server call: show the default indicator and cancel any running
        // check so a late result can't overwrite it.
        if (password.isEmpty()) {
            _passwordStrengthStatusResponseFlow.value = Response.Success(PasswordDefault())
            job?.cancel()
            return
        }
        job = launch {
            profileRepository.checkPasswordStrength(password)
                .map {
                    // Loading and Error are rebuilt because the type parameter changes to
                    // ProgressIndicatorStateUI; only Success data is converted.
                    when (it) {
                        is Response.Loading -> Response.Loading(it.isLoading)
                        is Response.Error -> Response.Error(it.exception)
                        is Response.Success -> Response.Success(passwordStatusFabric.provideStatus(it.data))
                    }
                }
                .collect {
                    _passwordStrengthStatusResponseFlow.value = it
                }
        }
    }

    fun changePassword(verifyPassword: String, newPassword: String) {
        // States pass through unchanged, since both sides carry Response<Unit>.
        viewModelScope.launch {
            profileRepository.changePassword(verifyPassword, newPassword)
                .collect {
                    _passwordChangedResponseFlow.value = it
                }
        }
    }

    fun resetPassword(
        newPassword: String
    ) {
        viewModelScope.launch {
            // A missing phone or code ends the coroutine without emitting, so the result flow
            // keeps its previous state.
            val phone = phone ?: return@launch
            val code = code ?: return@launch
            val body = NewPasswordRequest(phone, code, newPassword)
            resetPasswordRepo.setNewPassword(body)
                .collect {
                    // Success data from the reset call is replaced by Unit so both submission
                    // paths publish the same type.
                    _passwordChangedResponseFlow.value = when (it) {
                        is Response.Loading -> Response.Loading(it.isLoading)
                        is Response.Error -> Response.Error(it.exception)
                        is Response.Success -> Response.Success(Unit)
                    }
                }
        }
    }
}
