/*
 * Keeps the main screen's state as observable fields that views read and write: profile data, the
 * selected tab, a back-press counter, the last selected store, policy-update events and several
 * flags. On construction it sets a fresh loading state. It also subscribes to tab changes, so
 * every tab switch zeroes the back-press counter, while callers raise the counter one step at a
 * time. It also builds the property map sent when registering the device with a push token.
 */
package kz.ixtanor.umag.cabinet.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.base.model.BaseModel
import kz.pelnera.android.umag.base.repository.tools.LoadingState
import kz.pelnera.android.umag.base.tools.Event
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconProperties
import kz.ixtanor.umag.cabinet.ui.main.dialog.PolicyUpdate
import kotlinx.coroutines.flow.MutableStateFlow

class MainModel : BaseModel() {

    // 0. Навигация которая происходит только при первом входе на страницу
    var isFirstNavigation = false

    // 1. Данные профиля
    val userName = MutableLiveData<String>()
    val userStatus = MutableLiveData<String>()
    val profileIconProps = MutableLiveData<ProfileIconProperties>()

    // Тег текущей вкладки; при смене сбрасывается счётчик нажатий "назад"
    val currentTabTag = MutableLiveData<String>()

    /**
     * Written only through resetBackPressCount and incrementBackPressCount; outside code sees it
     * read-only through backPressCount.
     */
    private val _backPressCount = IntLiveData()
    val backPressCount: LiveData<Int> = _backPressCount

    // Последний выбранный магазин
    val storeLiveData: LastSelectedStore = LastSelectedStore.getInstance()

    val policyUpdateState = MutableLiveData<Event<PolicyUpdate>>()

    val showNoStoresLoaded = MutableStateFlow(false)

    val isLoggedOut = BooleanLiveData(false)

    val permissions = MutableLiveData<String>()
    val redirectToBlockedScreen = MutableStateFlow(false)

    init {
        setLoadingState(LoadingState())
        setDependencies()
    }

    private fun setDependencies() {
        // The observer is not tied to a lifecycle and fires on every value set, so each tab switch
        // resets the counter.
        currentTabTag.observeForever { resetBackPressCount() }
    }

    fun assemblePropertiesToRegisterDevice(fcmToken: String): Map<String, String> =
        HashMap<String, String>().apply {
            put("platform", "ANDROID")
            put("registrationId", fcmToken)
            put("appVersion", "android_cabinet_2.26.2")
        }

    fun resetBackPressCount() {
        _backPressCount.value = 0
    }

    fun incrementBackPressCount() {
        // Reads the current value with !!, so a value must already be present; after a reset,
        // successive presses give 1, 2, 3.
        _backPressCount.value = _backPressCount.value!! + 1
    }
}
