/*
 * Backs a settings dialog for one store group, where the group can be renamed and the global
 * product search on POS config can be switched on or off. The group name and the two ids come from
 * the SavedStateHandle. On creation it loads the store configs into a Boolean response flow and
 * starts comparing the typed name with a saved baseline to drive the Save button. editStoreGroup
 * sends the typed name and, on success, makes the returned name the new baseline. The config
 * toggle adds or removes one config key and exposes each response.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.store.StoreGroupResponse
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable
import kz.ixtanor.umag.cabinet.db.dao.UserStoreDao
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository

class StoreGroupSettingsViewModel(
    state: SavedStateHandle,
    private val storeRepo: StoreRepository,
    private val userStoreDao: UserStoreDao
) : ViewModel(), JobCancelable by JobCancelable.SingleJob() {

    /**
     * A missing key yields an empty string, so the baseline and the initial typed text are both
     * "".
     */
    val currentGroupName = state.get<String>("storeGroupName").orEmpty()
    /**
     * Nullable here, but editStoreGroup asserts both ids with !!, so they must be in the state
     * before Save is used.
     */
    private val currentGroupId: Long? = state.get<Long>("storeGroupId")
    private val currentCompanyId: Long? = state.get<Long>("company_id")
    /**
     * Baseline of the last saved name; the Save check compares typed text against this, not
     * against currentGroupName.
     */
    private var newGroupName = currentGroupName

    /**
     * Starts empty, but newGroupNameChecker sets it to the baseline before collecting, so the
     * first emission leaves Save disabled.
     */
    private val newGroupNameFlow = MutableStateFlow("")

    /**
     * Config key passed to both addConfig and removeConfig.
     */
    private val globalProductConfig = "GLOBAL_PRODUCT_SEARCH_ON_POS"

    private val _enableSaveButtonFlow = MutableStateFlow(false)
    val enableSaveButtonFlow = _enableSaveButtonFlow.asStateFlow()

    private val _groupStoreNameChangesResponseFlow =
        MutableStateFlow<Response<StoreGroupResponse>>(Response.Loading(false))
    val groupStoreNameChangesResponseFlow = _groupStoreNameChangesResponseFlow.asStateFlow()

    private val _isGlobalProductEnabledResponseFlow =
        MutableStateFlow<Response<Boolean>>(Response.Loading(false))
    val isGlobalProductEnabledResponseFlow = _isGlobalProductEnabledResponseFlow.asStateFlow()

    private val _editGlobalProductConfigResponseFlow =
        MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val editGlobalProductConfigResponseFlow = _editGlobalProductConfigResponseFlow.asStateFlow()

    init {
        fetchStoreConfigs()
        newGroupNameChecker()
    }

    private fun fetchStoreConfigs() {
        viewModelScope.launch {
            // Success keeps only the global-search flag, while Error and Loading pass through with
            // the same values.
            storeRepo.getStoreConfigsSuspended()
                .map { response ->
                    when (response) {
                        is Response.Success -> Response.Success(response.data.isGlobalProductSearchOnPosEnabled)
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }.collect {
                    _isGlobalProductEnabledResponseFlow.value = it
                }
        }
    }

    private fun newGroupNameChecker() {
        newGroupNameFlow.value = currentGroupName
        newGroupName = currentGroupName

        // Save is enabled only while the typed name differs from the saved one
        viewModelScope.launch {
            newGroupNameFlow
                .collect { newValue ->
                    val enableSaveButton = newGroupName != newValue
                    updateEnableSaveButtonFlow(enableSaveButton)
                }
        }
    }

    fun editStoreGroup() {
        viewModelScope.launch {
            val response = storeRepo.editStoreGroup(
                currentGroupId!!,
                currentCompanyId!!,
                newGroupNameFlow.value
            )

            // Store the new name when the response is a success
            response.collect {
                when (it) {
                    is Response.Success -> {
                        // The typed flow does not re-emit here, so Save is disabled explicitly and
                        // stays off until the next keystroke, even if the returned name differs
                        // from the typed one.
                        newGroupName = it.data.name
                        updateEnableSaveButtonFlow(false)
                    }

                    else -> {
                        // Ignore
                    }
                }

                // Every emission is exposed, including Loading and Error, after any baseline
                // update.
                _groupStoreNameChangesResponseFlow.value = it
            }
        }
    }

    private fun updateEnableSaveButtonFlow(isEnabled: Boolean) {
        _enableSaveButtonFlow.value = isEnabled
    }

    fun updateGroupName(newText: String) {
        newGroupNameFlow.value = newText
    }

    fun updateGlobalProductsMode(isChecked: Boolean) {
        // Uses the launch from the JobCancelable delegate rather than viewModelScope.
        launch {
            editGlobalProductConfig(isChecked).collect {
                _editGlobalProductConfigResponseFlow.value = it
            }
        }
    }

    private suspend fun editGlobalProductConfig(isChecked: Boolean): Flow<Response<Unit>> {
        // A checked box adds the config and an unchecked one removes it.
        return if (isChecked) storeRepo.addConfig(globalProductConfig) else storeRepo.removeConfig(
            globalProductConfig
        )
    }

    suspend fun currencyCode(): String {
        // With no group id, the DAO is never queried and the result is "".
        return currentGroupId
            ?.let { userStoreDao.currencyCode(it) }
            .orEmpty()
    }

}
