/*
 * Turns each Preferences snapshot into the stored group id of the current store and hands it on to
 * the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedStoreGroupIdCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        @Suppress("UNCHECKED_CAST")
        val currentStoreGroupId = value[DataStorePreferenceKeys.CURRENT_STORE_GROUP_ID] ?: -1L
        // A missing group id is emitted as -1L, so the downstream collector never receives null.
        collector.emit(currentStoreGroupId as T)
    }
}
