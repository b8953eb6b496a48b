/*
 * Forwards the stored FCM token from each preferences snapshot to the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys

class FcmTokenCollector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent token is emitted as null, with no default substituted.
        collector.emit(value[Keys.DataStorePreferenceKeys.FCM_TOKEN])
    }
}
