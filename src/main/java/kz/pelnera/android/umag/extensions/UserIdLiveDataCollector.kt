package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

/**
 * Collector for Flow<Preferences> from DataStore
 * Reads LAST_USER_ID key from datastore, empty when absent
 * Returns emitted values to FlowCollector<String>
 * */
class UserIdLiveDataCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any T other than Preferences fails this cast before anything is forwarded to the
        // collector.
        val userId = (value as Preferences)[Keys.DataStorePreferenceKeys.LAST_USER_ID] ?: ""

        collector.emit(userId)
    }
}
