/*
 * Holds the state of a user profile screen: on creation it loads the profile and the avatar from
 * the repository and publishes every Response into read-only StateFlows. The profile load also
 * fills the company view, the loaded user and the account role. The update methods feed the edit
 * fields, and a combined flow compares them with the loaded user to drive the save button.
 * editProfile sends the edited fields plus the loaded user's other data and reloads the profile on
 * success, while uploadImage sends image bytes and reloads the avatar on success.
 */
package kz.ixtanor.umag.cabinet.ui.profile.profile_fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.mapOnSuccess
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.ixtanor.umag.cabinet.account.AccountProvide
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileMapper
import kz.ixtanor.umag.cabinet.pojo.profile.request.EditProfileRequest
import kz.ixtanor.umag.cabinet.pojo.profile.ui.CompanyProfileUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.ProfileIconUI
import kz.ixtanor.umag.cabinet.pojo.profile.ui.ProfileUI
import kz.ixtanor.umag.cabinet.repositories.UserProfileRepo

class UserProfileViewModel(
    private val profileRepository: UserProfileRepo,
    private val accountProvide: AccountProvide
): ViewModel() {

    /**
     * Starts as Loading() because init begins the profile load at once; the other response flows
     * start as Loading(false).
     */
    private val _profileResponseFlow = MutableStateFlow<Response<ProfileUI>>(Response.Loading())
    private val _companyProfileResponseFlow = MutableStateFlow<CompanyProfileUI?>(null)
    private val _profileIconResponseFlow = MutableStateFlow<Response<ProfileIconUI>>(Response.Loading(false))
    private val _editProfileResponseFlow = MutableStateFlow<Response<ApiResponse>>(Response.Loading(false))
    private val _userPhotoUpdatedResponseFlow = MutableStateFlow<Response<ApiResponse>>(Response.Loading(false))

    private val firstNameFlow = MutableStateFlow("")
    private val lastNameFlow = MutableStateFlow("")
    private val emailFlow = MutableStateFlow("")

    private val _userFlow = MutableStateFlow<ProfileUI?>(null)
    private val _userRoleFlow = MutableStateFlow("")
    private val _enableSaveButtonFlow = MutableStateFlow(false)

    /**
     * The backing flows are declared above this block, so they exist before the loads start; the
     * public properties below are getters without backing fields, so their position does not
     * matter.
     */
    init {
        userPortfolio()
        loadProfileIcon()
        launchContentCheckerForEquality()
    }

    val profileResponseFlow: StateFlow<Response<ProfileUI>>
        get() = _profileResponseFlow.asStateFlow()

    val companyProfileResponseFlow: StateFlow<CompanyProfileUI?>
        get() = _companyProfileResponseFlow.asStateFlow()

    val profileIconResponseFlow: StateFlow<Response<ProfileIconUI>>
        get() = _profileIconResponseFlow.asStateFlow()

    val editProfileResponseFlow: StateFlow<Response<ApiResponse>>
        get() = _editProfileResponseFlow.asStateFlow()

    val userPhotoUpdatedResponseFlow: StateFlow<Response<ApiResponse>>
        get() = _userPhotoUpdatedResponseFlow.asStateFlow()

    val userFlow: StateFlow<ProfileUI?>
        get() = _userFlow.asStateFlow()

    val userRoleFlow: StateFlow<String>
        get() = _userRoleFlow.asStateFlow()

    val enableSaveButtonFlow: StateFlow<Boolean>
        get() = _enableSaveButtonFlow.asStateFlow()

    /**
     * The company is stored from the raw response before mapOnSuccess turns it into the user UI
     * model; every emission, including loading and failure, ends up in _profileResponseFlow.
     * editProfile calls this again, and each call starts a new collection.
     */
    private fun userPortfolio() {
        viewModelScope.launch {
            profileRepository.profileInfo()
                .onSuccess {
                    _companyProfileResponseFlow.value = with(ProfileMapper) { it.company.toCompanyUI() }
                }
                .mapOnSuccess { with(ProfileMapper) { it.user.toUI() } }
                .onSuccess {
                    _userFlow.value = it
                    _userRoleFlow.value = accountProvide.accountStatus()
                }
                .collect {
                    _profileResponseFlow.value = it
                }
        }
    }

    fun loadProfileIcon() {
        viewModelScope.launch {
            profileRepository.profileAvatarPath()
                .mapOnSuccess { with(ProfileMapper) { it.toUiIcon() } }
                .collect { _profileIconResponseFlow.value = it }
        }
    }

    // The save button is enabled only while the edited fields differ from the loaded user
    private fun launchContentCheckerForEquality() {
        viewModelScope.launch {
            // Every StateFlow always holds a value, so combine emits at once and again whenever
            // any of the four changes; while no user is loaded it yields true, which keeps the
            // button disabled.
            combine(
                firstNameFlow, lastNameFlow, emailFlow, userFlow) { first, last, email, user ->
                    if (user == null) return@combine true
                    return@combine user.firstName == first && user.lastName == last && user.email == email
            }
                .collect {
                    _enableSaveButtonFlow.value = !it
                }
        }
    }

    fun editProfile() {
        viewModelScope.launch {
            // With no loaded user nothing is sent and editProfileResponseFlow keeps its previous
            // value.
            val user = userFlow.value ?: return@launch
            val profileRequest = assembleEditProfileRequest(user)
            profileRepository.editProfile(profileRequest)
                .onSuccess {
                    userPortfolio()
                }
                .collect {
                    _editProfileResponseFlow.value = it
                }
        }
    }

    /**
     * Id, company, group and phone come from the loaded user; only the names and email come from
     * the edit fields.
     */
    private fun assembleEditProfileRequest(user: ProfileUI): EditProfileRequest {
        return EditProfileRequest(
            user.id,
            user.companyId,
            user.userGroupId,
            firstNameFlow.value,
            lastNameFlow.value,
            user.phoneNumber,
            emailFlow.value
        )
    }

    fun uploadImage(bytes: ByteArrayOutputStream) {
        viewModelScope.launch {
            // The bytes are passed together with the format string "jpeg".
            profileRepository.uploadImage(bytes, "jpeg")
                .onSuccess { loadProfileIcon() }
                .collect { _userPhotoUpdatedResponseFlow.value = it }
        }
    }

    fun updateFirstName(name: String) {
        firstNameFlow.value = name
    }

    fun updateLastName(name: String) {
        lastNameFlow.value = name
    }

    fun updateEmail(email: String) {
        emailFlow.value = email
    }
}
