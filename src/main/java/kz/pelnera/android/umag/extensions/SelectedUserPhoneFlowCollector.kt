package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

/**
 * Collector for Flow<Preferences> from DataStore
 * Reads LOGIN_PHONE_NUMBER key from datastore, empty when absent
 * Returns emitted values to FlowCollector<String>
 * */
class SelectedUserPhoneFlowCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {

    /**
     * Forwards one value per upstream emission, so the same phone repeats whenever other keys
     * change.
     */
    override suspend fun emit(value: T) {
        val phone = (value as Preferences)[Keys.DataStorePreferenceKeys.LOGIN_PHONE_NUMBER] ?: ""

        collector.emit(phone)
    }
}
