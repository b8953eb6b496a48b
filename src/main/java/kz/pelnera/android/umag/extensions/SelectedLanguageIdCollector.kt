/*
 * Turns each Preferences snapshot into the stored app language id and hands it on to the wrapped
 * collector.
 */
package kz.pelnera.android.umag.extensions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.utils.constants.Keys.DataStorePreferenceKeys

class SelectedLanguageIdCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        @Suppress("UNCHECKED_CAST")
        val languageId = value[DataStorePreferenceKeys.APP_LANGUAGE_ID] as T
        // There is no fallback here, so a missing key emits null, cast to T.
        collector.emit(languageId)
    }
}
