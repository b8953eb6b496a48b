/*
 * Turns each Preferences snapshot into a (current store id, company id) pair and hands it on to
 * the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedStoreCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Each id falls back to -1L on its own, so a missing store id yields (-1, companyId).
        val currentStoreId = value[DataStorePreferenceKeys.CURRENT_STORE_ID] ?: -1L
        val companyId = value[DataStorePreferenceKeys.COMPANY_ID] ?: -1L
        @Suppress("UNCHECKED_CAST")
        collector.emit((currentStoreId to companyId) as T)
    }
}
