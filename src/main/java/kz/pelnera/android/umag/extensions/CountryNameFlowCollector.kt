/*
 * Forwards the stored country name from each DataStore preferences snapshot to the wrapped
 * collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class CountryNameFlowCollector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // No default is applied, so an absent key reaches downstream as null.
        collector.emit(value[Keys.DataStorePreferenceKeys.COUNTRY_NAME])
    }
}
