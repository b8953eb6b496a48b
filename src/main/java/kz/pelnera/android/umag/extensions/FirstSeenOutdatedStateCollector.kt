/*
 * Extracts the first-seen-outdated timestamp from each preferences snapshot and emits it to the
 * wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class FirstSeenOutdatedStateCollector(private val collector: FlowCollector<Long>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing timestamp is emitted as -1L, keeping the output non-null.
        collector.emit(value[Keys.DataStorePreferenceKeys.FIRST_SEEN_OUTDATED_TIMESTAMP] ?: -1L)
    }
}
