package kz.pelnera.android.umag.analitycs

import android.os.Bundle

import kz.ixtanor.umag.cabinet.analytics.Analytics
import kz.ixtanor.umag.cabinet.analytics.AnalyticsEvent

/**
 * Sends an analytics event carrying a Bundle of parameters. The name comes either from the
 * constructor, used by push(), or from the caller, used by pushEvent().
 */
interface AnalyticPush {

    @Throws(IllegalAccessException::class)
    fun push()

    fun pushEvent(eventName: String)

    abstract class Base(
        private val eventName: String = "",
    ) : AnalyticPush {

        protected val params: Bundle = Bundle()

        @Throws(IllegalAccessException::class)
        override fun push() {
            // Only push() checks the name; pushEvent() sends whatever name it is given, even an
            // empty one.
            if (eventName.isEmpty()) {
                throw IllegalAccessException("Analytica: eventName can't be empty.")
            } else {
                trackEvent(eventName)
            }
        }

        override fun pushEvent(eventName: String) {
            trackEvent(eventName)
        }

        private fun trackEvent(eventName: String) {
            // Written on every send, so it replaces any caller value under "store_id". It is read
            // at send time, so later changes to storeId are picked up.
            params.putString("store_id", AnalyticsValues.storeId.storeId.toString())
            Analytics.instance.trackEvent(
                AnalyticsEvent(
                    eventName = eventName,
                    bundle = { params }
                )
            )
        }

    }

    class Event(): Base("")

}
