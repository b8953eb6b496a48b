/*
 * Forwards the stored push device registration id from each preferences snapshot to the wrapped
 * collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class PushDeviceRegIdCollector(private val collector: FlowCollector<Long?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null is emitted when no id is stored, matching the nullable Long type.
        collector.emit(value[Keys.DataStorePreferenceKeys.PUSH_DEVICE_REG_ID])
    }
}
