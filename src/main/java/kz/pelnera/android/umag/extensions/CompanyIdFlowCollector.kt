/*
 * Turns each DataStore preferences snapshot into the stored company id for the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class CompanyIdFlowCollector(private val collector: FlowCollector<Long>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Emits -1L when the key is absent, keeping the downstream type a non-null Long.
        collector.emit(value[Keys.DataStorePreferenceKeys.COMPANY_ID] ?: -1L)
    }
}
