/*
 * Maps each DataStore preferences snapshot to its stored company id and passes it to the wrapped
 * collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class CompanyIdCollector(private val collector: FlowCollector<Long>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key emits -1L, so downstream never receives null.
        collector.emit(value[Keys.DataStorePreferenceKeys.COMPANY_ID] ?: -1L)
    }
}
