/*
 * Turns each Preferences snapshot into the stored currency symbol of the current store and hands
 * it on to the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedStoreCurrencySymbolCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        @Suppress("UNCHECKED_CAST")
        val currentStoreCurrencySymbol =
            value[DataStorePreferenceKeys.CURRENT_STORE_CURRENCY] ?: ""

        // A missing symbol becomes an empty string before the cast, so the downstream collector
        // never receives null.
        collector.emit(currentStoreCurrencySymbol as T)
    }
}
