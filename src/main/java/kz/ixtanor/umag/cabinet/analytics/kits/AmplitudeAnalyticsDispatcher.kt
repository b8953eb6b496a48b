/*
 * Forwards analytics events to one shared Amplitude client, which is initialized with the build's
 * API key when the dispatcher is constructed. On each dispatch the event's Bundle is built, copied
 * key by key into a JSONObject, and logged under the event name. setUserId and setStoreId attach
 * identity to that same client.
 */
package kz.ixtanor.umag.cabinet.analytics.kits

import android.content.Context
import com.amplitude.api.Amplitude
import kz.ixtanor.umag.cabinet.analytics.AnalyticsDispatcher
import kz.ixtanor.umag.cabinet.analytics.AnalyticsEvent
import kz.ixtanor.umag.cabinet.analytics.BuildConfig
import org.json.JSONObject

/**
 * Sends events to Amplitude with the event's parameters as event properties; the store id is a
 * user property.
 */
class AmplitudeAnalyticsDispatcher(context: Context) : AnalyticsDispatcher {

    private val amplitude = Amplitude.getInstance().initialize(context, BuildConfig.AMPLITUDE_ANALYTICS_API_KEY)

    fun setStoreId(storeId: Long) {
        amplitude.setUserProperties(JSONObject().put("store_id", storeId))
    }

    fun setUserId(userId: String) {
        amplitude.setUserId(userId)
    }

    override fun dispatch(event: AnalyticsEvent) {
        val bundle = event.bundle()
        val properties = JSONObject()
        // JSONObject.wrap turns a null value into JSON null and converts collections, arrays and
        // maps to JSON types.
        bundle.keySet().forEach { key -> properties.put(key, JSONObject.wrap(bundle.get(key))) }
        amplitude.logEvent(event.eventName, properties)
    }
}
