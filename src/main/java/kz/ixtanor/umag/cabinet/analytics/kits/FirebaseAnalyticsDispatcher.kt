/*
 * Forwards analytics events to the shared Firebase Analytics instance, passing each event's Bundle
 * unchanged with its name. setStoreId and setUserId set identity on that instance; unlike the
 * Amplitude dispatcher, the store id arrives here as a String.
 */
package kz.ixtanor.umag.cabinet.analytics.kits

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import kz.ixtanor.umag.cabinet.analytics.AnalyticsDispatcher
import kz.ixtanor.umag.cabinet.analytics.AnalyticsEvent

/**
 * Sends events to Firebase Analytics; the store id is a user property.
 */
class FirebaseAnalyticsDispatcher(context: Context) : AnalyticsDispatcher {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun setStoreId(storeId: String) {
        firebaseAnalytics.setUserProperty("store_id", storeId)
    }

    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun dispatch(event: AnalyticsEvent) {
        // The bundle lambda runs here, once per dispatch.
        firebaseAnalytics.logEvent(event.eventName, event.bundle())
    }
}
