/*
 * Backs the login screen: it enables the sign-in button once both phone and password are
 * non-empty, runs the repository login and registers the signed-in user as a device account.
 * tryLogin is the entry point. It skips the request when an account already exists; otherwise
 * login encodes the credentials and passes each repository response through a captcha check and,
 * on success, saveUserData before publishing it to loginResponseFlow. Errors go to two separate
 * LiveData channels, one holding a string resource id and one holding text.
 */
package kz.ixtanor.umag.cabinet.ui.login

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.rest.tools.TokenStatus
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData
import kz.pelnera.android.umag.utils.DataStoreManager
import kz.pelnera.android.umag.utils.EncodeManager
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.phone.CountryEnum
import kz.ixtanor.umag.cabinet.account.AccountProvide
import kz.ixtanor.umag.cabinet.pojo.login.LoginResponse
import kz.ixtanor.umag.cabinet.repositories.LoginRepository
import kz.umag.android.R
import retrofit2.HttpException

class LoginViewModel(
    private val repository: LoginRepository,
    private val accountProvide: AccountProvide,
    private val dataStoreManager: DataStoreManager,
    private val encodeManager: EncodeManager,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Written only by the combine collector, so the button stays disabled until both input checks
     * have reported true.
     */
    private val _signInButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val signInButtonEnabled: StateFlow<Boolean> = _signInButtonEnabled.asStateFlow()

    private val _phoneNotEmpty = MutableStateFlow(false)
    private val _passwordNotEmpty = MutableStateFlow(false)

    /**
     * Holds Loading(false) until the first login response arrives, and stays there if login stops
     * at the offline check.
     */
    private val _loginResponseFlow: MutableStateFlow<Response<LoginResponse>> = MutableStateFlow(Response.Loading(false))
    val loginResponseFlow: StateFlow<Response<LoginResponse>> = _loginResponseFlow.asStateFlow()

    private val _phoneNumberErrorMessageResId: MutableLiveData<Int> = MutableLiveData()
    val phoneNumberErrorMessageResId: LiveData<Int> = _phoneNumberErrorMessageResId

    private val _phoneNumberErrorMessage: MutableLiveData<String> = MutableLiveData()
    val phoneNumberErrorMessage: LiveData<String> = _phoneNumberErrorMessage

    private val _authResult = MutableLiveData<Bundle?>()
    val authResult: LiveData<Bundle?> = _authResult

    /**
     * Becomes true on an HTTP 429 response, and nothing in this class sets it back to false.
     */
    private val _isCaptchaRequired: BooleanLiveData = BooleanLiveData(false)
    val isCaptchaRequired: LiveData<Boolean> = _isCaptchaRequired


    init {
        collectInputChanges()
    }

    private fun collectInputChanges() {
        // Объединяем два потока, чтобы обновлять состояние кнопки в любом случае
        viewModelScope.launch {
            // Both sources are StateFlows with initial values, so this emits false at once and
            // again on every input change.
            combine(_phoneNotEmpty, _passwordNotEmpty) { phone, password ->
                phone && password
            }.collect { isEnabled ->
                _signInButtonEnabled.value = isEnabled
            }
        }
    }

    fun checkPhoneInput(text: String?) {
        // Only null or "" count as empty, so " " enables the phone side.
        _phoneNotEmpty.value = !text.isNullOrEmpty()
    }

    fun checkPasswordInput(text: String?) {
        _passwordNotEmpty.value = isPasswordValid(text)
    }

    fun login(captchaToken: String?, phoneNumber: String, password: String, stringByResId: (resId: Int) -> String) {
        viewModelScope.launch {
            // When offline, the error goes to the resource-id channel and the coroutine ends
            // without touching loginResponseFlow.
            if (resourceManager.isDisconnectedFromNetwork()) {
                sendPhoneErrorResId(R.string.no_internet_connection)
                return@launch
            }
            val parameters = encodeManager.encodeUserCredentials(phoneNumber, password)

            // The onEach steps run before collect for each response, so a Success reaches
            // loginResponseFlow only after saveUserData has finished, authResult is set and the
            // user id is saved.
            repository.login(captchaToken, parameters)
                .onEach { response ->
                    if (response is Response.Error) {
                        val exception = response.exception
                        // 429 означает, что сервер требует капчу
                        if (exception is HttpException && exception.code() == 429) {
                            _isCaptchaRequired.value = true
                        }
                    }
                }
                .onEach { response ->
                    if (response is Response.Success) {
                        saveUserData(response.data, phoneNumber, password, stringByResId)
                    }
                }
                .collect { response -> _loginResponseFlow.value = response }
        }
    }


    private suspend fun saveUserData(
        loginResponse: LoginResponse,
        phoneNumber: String,
        password: String,
        stringByResId: (resId: Int) -> String
    ) {
        val bundle = Bundle()

        // The account name comes from a fixed resource string, so every login builds the same
        // account; the type string matches the token type passed to setAuthToken below.
        val account = Account(stringByResId(R.string.default_user_name), "kz.pelnera.android.umag")
        val userData = putInBundle(loginResponse.userId, account.name)

        // Создается аккаунт в Android Accounts
        // Сохраняются userData в UserData
        // Сохраняется пароль в Password Store
        val result = accountProvide.addAccountExplicitly(account, password, userData)
        // On false, the bundle carries an error message instead of a token, yet the token status
        // and stored user id below are still updated.
        if (result) {
            bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            bundle.putString(AccountManager.KEY_AUTHTOKEN, loginResponse.sessionToken)
            accountProvide.setAuthToken(account, "kz.pelnera.android.umag", loginResponse.sessionToken)
        }
        else {
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, stringByResId(R.string.account_already_exists))
        }
        // viewModelScope runs on the main dispatcher, so assigning value directly is valid here.
        _authResult.value = bundle
        TokenStatusLiveData.get().setStatus(TokenStatus.OK)
        dataStoreManager.saveUserIdAndPhone(loginResponse.userId, phoneNumber)
    }

    private fun isPasswordValid(password: String?): Boolean {
        return !password.isNullOrEmpty()
    }

    /**
     * Every entry is stored as text, for example user id 42 becomes "42".
     */
    private fun putInBundle(id: Long, userName: String): Bundle {
        return bundleOf(
            "id" to id.toString(),
            "name" to userName,
            "token_version" to "1"
        )
    }

    fun deletePrevAccounts() {
        accountProvide.deletePrevAccounts()
    }


    fun saveSelectedCountry(selectedCountry: CountryEnum) {
        viewModelScope.launch {
            dataStoreManager.editCountryName(selectedCountry.name)
        }
    }

    /**
     * The phone error text is cleared before each attempt; if an account of the type is already
     * present, only accountExist runs and no request is sent.
     */
    fun tryLogin(
        tokenResult: String?,
        phoneNumber: String,
        password: String,
        accountExist: () -> Unit,
        stringByResId: (resId: Int) -> String
    ) {
        clearPhoneErrorMessage()
        if (hasExistingAccounts()) {
            accountExist()
        } else {
            login(tokenResult, phoneNumber, password, stringByResId)
        }
    }

    private fun hasExistingAccounts(): Boolean {
        return (accountProvide.hasAccountOfType())
    }


    fun sendPhoneErrorResId(stringResId: Int) {
        _phoneNumberErrorMessageResId.value = stringResId
    }

    fun sendPhoneErrorMessage(message: String) {
        _phoneNumberErrorMessage.value = message
    }

    fun clearPhoneErrorMessage() {
        // Clears by setting the empty string, not null, and leaves the resource-id channel
        // unchanged.
        sendPhoneErrorMessage("")
    }

}
