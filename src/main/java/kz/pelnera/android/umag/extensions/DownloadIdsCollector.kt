/*
 * Converts each preferences snapshot into a Long-to-Long map by parsing the download ids JSON
 * string stored there.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.json.parseJsonToMap

class DownloadIdsCollector(private val collector: FlowCollector<Map<Long, Long>>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The string is passed as read, so parseJsonToMap receives null when the key is absent.
        collector.emit(parseJsonToMap(value[Keys.DataStorePreferenceKeys.DOWNLOAD_IDS_JSON]))
    }
}
