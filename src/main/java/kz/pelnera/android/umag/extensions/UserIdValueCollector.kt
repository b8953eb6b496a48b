/*
 * Maps each Preferences value it receives to the stored LAST_USER_ID, or to an empty string when
 * that key is missing, and emits the result downstream.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class UserIdValueCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val userId = (value as Preferences)[Keys.DataStorePreferenceKeys.LAST_USER_ID] ?: ""

        collector.emit(userId)
    }
}
