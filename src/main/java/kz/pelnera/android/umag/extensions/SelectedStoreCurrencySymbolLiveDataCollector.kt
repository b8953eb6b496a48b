/*
 * Reads the same currency symbol key with the same empty-string fallback as
 * SelectedStoreCurrencySymbolCollector and hands it on to the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedStoreCurrencySymbolLiveDataCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        @Suppress("UNCHECKED_CAST")
        val currentStoreCurrencySymbol =
            value[DataStorePreferenceKeys.CURRENT_STORE_CURRENCY] ?: ""

        // Both the cast and the forwarding match SelectedStoreCurrencySymbolCollector, so either
        // one can feed the same consumer.
        collector.emit(currentStoreCurrencySymbol as T)
    }
}
