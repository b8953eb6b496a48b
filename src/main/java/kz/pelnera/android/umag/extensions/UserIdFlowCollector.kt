/*
 * Passes each DataStore Preferences emission on to a String collector as its LAST_USER_ID value,
 * or as an empty string when the key is absent.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class UserIdFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val userId = (value as Preferences)[Keys.DataStorePreferenceKeys.LAST_USER_ID] ?: ""

        collector.emit(userId)
    }
}
