package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

/**
 * Collector for Flow<Preferences> from DataStore
 * Reads CURRENT_STORE_NAME key from datastore, empty when absent
 * Returns emitted values to FlowCollector<String>
 * */
class SelectedStoreNameFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A missing key and a stored empty name both reach downstream as the same empty string.
        val name = (value as Preferences)[Keys.DataStorePreferenceKeys.CURRENT_STORE_NAME] ?: ""

        collector.emit(name)
    }
}
