package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

/**
 * Collector for Flow<Preferences> from DataStore
 * Reads CURRENT_STORE_ID key from datastore, -1 when absent
 * Returns emitted values to FlowCollector<Long>
 * */
class SelectedStoreIdFlowCollector<T>(private val collector: FlowCollector<Long>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException unless upstream emits Preferences; T only fits the
        // FlowCollector signature.
        val id = (value as Preferences)[Keys.DataStorePreferenceKeys.CURRENT_STORE_ID] ?: -1L

        collector.emit(id)
    }
}
