/*
 * Turns each DataStore Preferences snapshot into the stored selected IP and hands it on to the
 * wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedIpCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        @Suppress("UNCHECKED_CAST")
        val selectedIp = value[DataStorePreferenceKeys.SELECTED_IP]
        // A missing key becomes an empty string, so null never reaches the downstream collector.
        collector.emit((selectedIp ?: "") as T)
    }
}
