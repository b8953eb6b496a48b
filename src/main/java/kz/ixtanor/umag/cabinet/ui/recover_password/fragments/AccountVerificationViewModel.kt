/*
 * Holds the result of checking an account by phone number as an observable state flow.
 * verifyAccount collects the repository's response stream in the view model scope and writes each
 * emitted value into the flow, so observers see the most recent one.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.VerifiedAccountResponse
import kz.ixtanor.umag.cabinet.repositories.AccountVerificationRepo

class AccountVerificationViewModel constructor(private val accountVerificationRepo: AccountVerificationRepo) :
    ViewModel() {

    /**
     * Starts as Loading(false), meaning no request is running yet.
     */
    private val _accountResponseFlow =
        MutableStateFlow<Response<VerifiedAccountResponse>>(Response.Loading(false))
    val accountResponseFlow: StateFlow<Response<VerifiedAccountResponse>> = _accountResponseFlow.asStateFlow()

    fun verifyAccount(phone: String) {
        viewModelScope.launch {
            accountVerificationRepo.verifyAccount(phone).collect {
                _accountResponseFlow.value = it
            }
        }
    }

}
