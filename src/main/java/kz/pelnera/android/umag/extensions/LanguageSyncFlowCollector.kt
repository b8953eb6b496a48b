/*
 * Maps each preferences snapshot's stored language-sync status to a LanguageSyncing value and
 * emits it to the wrapped collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.pojos.settings.LanguageSyncing
import kz.pelnera.android.umag.utils.constants.Keys

class LanguageSyncFlowCollector(private val collector: FlowCollector<LanguageSyncing>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The raw value, null when unset, goes to byStatus, which decides the resulting state.
        collector.emit(LanguageSyncing.byStatus(value[Keys.DataStorePreferenceKeys.APP_LANGUAGE_SYNC]))
    }
}
