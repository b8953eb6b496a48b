/*
 * View model for the main cabinet screen: it loads the store list, picks the current store, checks
 * the company's tariff block and then loads per-store cabinet data, permissions, language and push
 * registration. One refresh runs as a chain of coroutines in viewModelScope: refreshCabinetData,
 * downloadStoreList, proceedUpdatePolicy, downloadDataByStoreList, updateSelectedStore,
 * companyTariffBlock, downloadCabinetData. Loading is switched on at the start and switched off
 * either by refreshPermissions or by the failure dialog. All UI state is published through fields
 * of the shared MainModel. The remaining methods send analytics events and handle logout.
 */
package kz.ixtanor.umag.cabinet.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response as RepoResponse
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.base.tools.Event
import kz.pelnera.android.umag.extensions.TariffsException
import kz.pelnera.android.umag.extensions.recordExceptionByFirebaseCrashlytics
import kz.pelnera.android.umag.pojos.settings.Lang
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.BuildPermission
import kz.pelnera.android.umag.utils.CurrencyGlobal
import kz.pelnera.android.umag.utils.DataStoreManager
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.permissions.PermissionsProvide
import kz.ixtanor.umag.cabinet.account.AccountProvide
import kz.ixtanor.umag.cabinet.organizations.repository.PushNotificationRepository
import kz.ixtanor.umag.cabinet.pojo.user.UserCard
import kz.ixtanor.umag.cabinet.repositories.MainRepository
import kz.ixtanor.umag.cabinet.ui.main.dialog.PolicyUpdate
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.workmanager.StartWork
import kz.umag.android.R

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class MainViewModel(
    private val permissions: PermissionsProvide,
    val resourceManager: ResourceManager,
    val dataStoreManager: DataStoreManager,
    val mainRepository: MainRepository,
    val pushNotificationRepository: PushNotificationRepository,
    private val eventAnalytics: AnalyticParamsEvent,
    private val accountProvide: AccountProvide,
) : ViewModel() {
    /**
     * Created lazily, but the init block reads it, so the model already exists once construction
     * finishes.
     */
    val model: MainModel by lazy {
        MainModel()
    }

    init {
        // The model shares the repository's loading state, so enableLoading and disableLoading act
        // on the same mainLoading value; if the repository gives null, both calls do nothing.
        model.loadingState = mainRepository.loadingState
    }

    val permissionsProvide
        get() = permissions

    fun refreshCabinetData() {
        // Loading stays on until refreshPermissions finishes or a failure dialog is shown.
        enableLoading()
        downloadStoreList()
    }

    private fun downloadStoreList() {
        viewModelScope.launch {
            mainRepository.getStores(object : RepoCallback<Array<Store>> {
                override fun onResponse(response: Response<Array<Store>>) {
                    proceedUpdatePolicy(response)
                }

                // Shows the no-stores dialog and reports the error as not handled by returning
                // false.
                override fun onError(t: Throwable): Boolean {
                    showFailureDialog()
                    return false
                }
            })
        }
    }

    // The "client-status" header tells whether this app version is still supported
    fun proceedUpdatePolicy(response: Response<Array<Store>>) {
        // A missing header yields null and falls to the else branch. "unsupported" ends the chain:
        // the stores are not saved and nothing more is loaded.
        when (response.headers()["client-status"]) {
            "outdated" -> {
                model.policyUpdateState.value = Event(PolicyUpdate.OUTDATED)
                downloadDataByStoreList(response)
            }

            "unsupported" -> {
                model.policyUpdateState.value = Event(PolicyUpdate.UNSUPPORTED)
            }

            "ok" -> {
                model.policyUpdateState.value = Event(PolicyUpdate.OK)
                downloadDataByStoreList(response)
            }

            else -> {
                downloadDataByStoreList(response)
            }
        }
    }

    private fun downloadDataByStoreList(response: Response<Array<Store>>) {
        // On a response that is not 2xx, nothing further happens.
        if (response.isSuccessful) {
            viewModelScope.launch {
                // A null body becomes an empty array, so the table is updated with no stores and
                // no store is selected.
                val stores = response.body() ?: emptyArray()
                mainRepository.updateStoresInTable(stores)
                updateSelectedStore(stores = stores)
            }
        }
    }

    suspend fun updateSelectedStore(stores: Array<Store>) {
        // Uses the saved store id first and falls back to the first store. Example: stores with
        // ids [5, 7] and saved id 7 give store 7; saved id 9 gives store 5; an empty array gives
        // null and skips the tariff check.
        val store = findLastSelectedStoreOrNull(stores) ?: stores.firstOrNull()
        model.storeLiveData.value = store
        model.storeLiveData.storeList = stores
        store?.let {
            companyTariffBlock(it.companyId, it.id)
        }
    }

    private suspend fun findLastSelectedStoreOrNull(storesList: Array<Store>): Store? {
        // Reads only the first value of the flow; null if it emits nothing.
        val lastSelectedStoreId = dataStoreManager.selectedStoreIdFlow().firstOrNull()
        storesList.forEach {
            if (it.id == lastSelectedStoreId) {
                return it
            }
        }

        return null
    }

    fun loadAccounts() {
        viewModelScope.launch {
            mainRepository.getAccounts()
        }
    }

    /**
     * stateIn turns the selection into a StateFlow inside this coroutine, so the collect below
     * runs for as long as the scope lives. Each new (companyId, storeId) pair reloads all store
     * data; an equal pair emitted again is dropped by the StateFlow.
     */
    private fun downloadCabinetData() {
        viewModelScope.launch {
            dataStoreManager
                .selectedStoreFlow()
                .stateIn(this)
                .collect { (storeCompanyId, storeId) ->
                    // -1 means no store is selected yet
                    if (storeId != -1L) {
                        // Each of these calls starts its own coroutine, so they run concurrently
                        // and none waits for another.
                        loadAccounts()
                        loadProfileIconPath(storeId)
                        loadUserData(storeId)
                        registerDeviceToken(storeId)
                        refreshPermissions(storeId, storeCompanyId)
                        syncLanguage(storeId)
                    }
                }
        }
    }

    /**
     * Uses the store id held by resourceManager instead of taking one as an argument.
     */
    fun loadProfileIconPath() {
        viewModelScope.launch {
            loadProfileIconPath(resourceManager.storeId())
        }
    }

    fun loadProfileIconPath(storeId: Long) {
        viewModelScope.launch {
            // Only Success updates the icon props; other responses are ignored, and collect() just
            // drains the flow.
            mainRepository.getProfileIconPath(storeId).onEach { response ->
                if (response is RepoResponse.Success) {
                    model.profileIconProps.value = response.data
                }
            }.collect()
        }
    }

    /**
     * Same as the overload below, but uses the store id from resourceManager.
     */
    fun loadUserData() {
        viewModelScope.launch {
            loadUserData(resourceManager.storeId())
        }
    }

    fun loadUserData(storeId: Long) {
        viewModelScope.launch {
            // With no user id there is no account to refresh, so the user is logged out.
            accountProvide.userIdOrNull()?.let {
                mainRepository.getUserData(it, storeId).onEach { userState ->
                    if (userState is RepoResponse.Success) {
                        refreshUserData(userState.data)
                    }
                }.collect()
            } ?: logout()
        }
    }

    /**
     * On success, name and status are read back from accountProvide after it has taken in the new
     * card; on failure the user is logged out.
     */
    fun refreshUserData(user: UserCard) {
        accountProvide.refreshUserData(
            user = user,
            success = { _, _ ->
                model.userName.value = accountProvide.accountName()
                model.userStatus.value = accountProvide.accountStatus()
            },
            failure = {
                logout()
            },
        )
    }

    /**
     * The server's language wins unless a local change is still in progress; otherwise the locally
     * stored language is sent to the server.
     */
    fun syncLanguage(storeId: Long) {
        viewModelScope.launch {
            val languageApi = mainRepository.fetchLanguage(storeId)
            if (languageApi is RepoResponse.Success) {
                val apiLang = languageApi.data
                val currentLang = dataStoreManager.languageSync(this)
                val apiLanguage = apiLang.locale.language
                when {
                    // A null server language, or a local change in progress, goes to the else
                    // branch.
                    apiLanguage != null && !currentLang.inProcess() -> {
                        dataStoreManager.setLanguageId(apiLanguage)
                    }

                    else -> {
                        val dataStoreLanguageId = dataStoreManager.selectedLanguageId(this)
                        sendNewLanguage(Lang.languageByIdOrDefault(dataStoreLanguageId))
                    }
                }
            }
        }
    }

    fun sendNewLanguage(language: Lang) {
        // Without an application context, no work is started and the language is not sent.
        resourceManager.applicationContext()?.let {
            StartWork.SendNewLanguage(it, language).startWork()
        }
    }

    fun refreshPermissions(storeId: Long, companyId: Long) {
        viewModelScope.launch {
            // Any exception shows the failure dialog and ends the coroutine, leaving the old
            // permissions in place.
            val assemblePermissions = try {
                mainRepository.assemblePermissions(storeId)
            } catch (e: Exception) {
                showFailureDialog()
                return@launch
            }
            // Combines the main permission with wholesale store permissions, the tariff name, and
            // the new-supply operation for this company into one string.
            val permissionString =
                BuildPermission.Builder(assemblePermissions.mainPermission)
                    .append(BuildPermission.Appendable.WholeSale(assemblePermissions.extraStorePermissions))
                    .append(BuildPermission.Appendable.Tariff(assemblePermissions.companyTariff.name))
                    .append(
                        BuildPermission.Appendable.Operation(
                            companies = assemblePermissions.supplyAllowedCompanies,
                            companyId = companyId,
                            newPermission = "perm:observe-new-supply",
                        ),
                    )
                    .commit()
            // The provider is refreshed first, so provide() publishes the new set; turning loading
            // off here ends a successful refresh.
            refreshPermissions(permissionString)
            updatePermissionsObserver()
            disableLoading()
        }
    }

    /**
     * Shared by the store-list error, the permission failure and the tariff error paths.
     */
    private fun showFailureDialog() {
        disableLoading()
        showNoStoresLoadedWarningDialog()
    }

    private fun refreshPermissions(newPermissions: String?) {
        permissions.refreshPermissions(newPermissions)
    }

    private fun updatePermissionsObserver() {
        model.permissions.value = permissions.provide()
    }

    fun showNoStoresLoadedWarningDialog() {
        model.showNoStoresLoaded.value = true
    }

    /**
     * Unregistering runs in its own coroutine, so the logout request is sent without waiting for
     * it.
     */
    fun logout() {
        unregisterDevice()
        logoutRequest()
    }

    private fun unregisterDevice() {
        viewModelScope.launch {
            // collectLatest cancels the handling of the previous id when a new one arrives; null
            // and -1 mean no device is registered.
            dataStoreManager.pushDeviceRegIdFlow().collectLatest { deviceRegId ->
                if (deviceRegId != null && deviceRegId != -1L) {
                    pushNotificationRepository.unregisterDevice(id = deviceRegId, successCallback = {
                        Timber.e(resourceManager.string(R.string.device_successfully_unregistered))
                    })
                }
            }
        }
    }

    fun logoutRequest() {
        mainRepository.logout {
            model.isLoggedOut.value = true
        }
    }

    fun hideNoStoresLoadedWarningDialog() {
        model.showNoStoresLoaded.value = false
    }

    /**
     * Without an FCM token there is nothing to register.
     */
    fun registerDeviceToken(storeId: Long) {
        viewModelScope.launch {
            val firebaseToken = dataStoreManager.fcmToken()
            if (firebaseToken.isNullOrEmpty()) return@launch
            val properties = model.assemblePropertiesToRegisterDevice(fcmToken = firebaseToken)
            pushNotificationRepository.registerDevice(storeId, properties).onEach { response ->
                if (response is RepoResponse.Success) {
                    withContext(Dispatchers.IO) {
                        // The saved registration id is what unregisterDevice later reads on
                        // logout.
                        dataStoreManager.setPushDeviceRegId(regId = response.data.id)
                    }
                }
            }.collect()
        }
    }

    private fun enableLoading() {
        model.loadingState?.mainLoading?.value = true
    }

    private fun disableLoading() {
        model.loadingState?.mainLoading?.value = false
    }

    /**
     * Updates the model at once, then stores the choice and sets the global currency to the
     * store's currency.
     */
    fun updateSelectedStoreFlow(store: Store) {
        viewModelScope.launch {
            model.storeLiveData.value = store
            dataStoreManager.setSelectedStore(store)
            CurrencyGlobal.update(store.currency)
        }
    }

    /**
     * The tariff check gates the cabinet data: a blocked company goes to the blocked screen, and
     * only an unblocked one starts downloadCabinetData.
     */
    private fun companyTariffBlock(companyId: Long, storeId: Long) {
        viewModelScope.launch {
            val data = mainRepository.companyTariffBlock(companyId = companyId, storeId = storeId)
            if (data is RepoResponse.Error) {
                val exception = data.exception
                // Only HTTP 422 is recorded as a TariffsException; every error still shows the
                // failure dialog.
                if (exception is HttpException && exception.code() == 422) {
                    TariffsException(exception).recordExceptionByFirebaseCrashlytics()
                }
                showFailureDialog()
            }

            if (data is RepoResponse.Success) {
                if (data.data.isCompanyBlocked) {
                    redirectToBlockedScreen()
                } else {
                    downloadCabinetData()
                }
            }
        }
    }

    private fun redirectToBlockedScreen() {
        // Setting the flag to true tells the UI to open the blocked screen.
        model.redirectToBlockedScreen.value = true
    }

    /**
     * "navigation_initial" is used for the first navigation; every later one is
     * "navigation_between_tabs".
     */
    fun pushMenuItemNavigationEvent(fromTab: MainTab, toTab: MainTab, firstNavigation: Boolean) {
        val eventName = if (firstNavigation) {
            "navigation_initial"
        } else {
            "navigation_between_tabs"
        }
        // Tab names are lowercased with the default locale before they are sent.
        eventAnalytics
            .addParam(key = "navigation_from", value = fromTab.toString().lowercase(Locale.getDefault()))
            .addParam(key = "navigation_to", value = toTab.toString().lowercase(Locale.getDefault()))
            .pushEvent(eventName)
    }

    fun pushSettingsNavigateEvent(toTab: String) {
        // A null tab tag, or one with no matching tab, gives an empty source.
        val fromTab = model.currentTabTag.value?.let { MainTab.getByTag(it) }
        eventAnalytics
            .addParam(key = "source", value = fromTab?.analyticTag() ?: "")
            .addParam(key = "page", value = toTab)
            .pushEvent("settings_click")
    }

    fun pushMenuNavigationEvent(fromTab: MainTab, toTab: MainTab) {
        // The event name and the report name are both looked up by the menu id of the target tab.
        val event = MainTab.findEventByMenuId(toTab.inMenuId())
        val reportName = MainTab.reportNameIfExist(toTab.inMenuId())

        eventAnalytics
            .addParam(key = "source", value = fromTab.analyticTag())
            .addParam(key = "page", value = toTab.analyticTag())
            .addParam(key = "report_name", value = reportName)
            .pushEvent(event)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops repository callbacks so that no callback can reach this view model after it is
        // cleared.
        mainRepository.clearCallbacks()
    }

    fun changeLanguageMenuClicked() {
        // Sent when the language dropdown is opened.
        eventAnalytics.pushEvent("lang_dropdown_view")
    }

    fun pushLanguageAnalytic(language: String) {
        // Sent with "language" as the source and the chosen language as the value.
        eventAnalytics
            .addParam(key = "source", value = "language")
            .addParam(key = "lang", value = language)
            .pushEvent("change_lang")
    }

    fun pushNotificationClickedEvent(title: String) {
        val eventName = "push_click"
        // The notification title is sent as the subject, and the type is always "push".
        eventAnalytics
            .addParam(key = "notification_subject", value = title)
            .addParam(key = "type", value = "push")
            .pushEvent(eventName)
    }
}
