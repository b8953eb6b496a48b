/*
 * Turns each Preferences snapshot into the stored currency code of the current store and hands it
 * on to the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedStoreCurrencyShortNameCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        @Suppress("UNCHECKED_CAST")
        val currentStoreCurrencyCodeName =
            value[DataStorePreferenceKeys.CURRENT_STORE_CURRENCY_CODE] ?: ""

        // A missing code becomes an empty string before the cast, so the downstream collector
        // never receives null.
        collector.emit(currentStoreCurrencyCodeName as T)
    }
}
