package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class PushDeviceRegIdCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields null, which is passed on as T; the erased cast checks nothing here.
        @Suppress("UNCHECKED_CAST")
        val deviceRegId = value[DataStorePreferenceKeys.PUSH_DEVICE_REG_ID] as T
        collector.emit(deviceRegId)
    }
}
