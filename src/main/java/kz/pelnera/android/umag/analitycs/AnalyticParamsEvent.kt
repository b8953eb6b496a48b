/*
 * Builds analytics events with chained addParam calls; Base drops only pairs whose key and value
 * are both empty, and WithoutEventName must be sent with pushEvent, since push rejects its empty
 * name.
 */
package kz.pelnera.android.umag.analitycs

abstract class AnalyticParamsEvent(
    eventName: String,
): AnalyticPush.Base(eventName) {

    abstract fun addParam(key: String, value: String): AnalyticParamsEvent

    abstract class Base(
        eventName: String,
    ): AnalyticParamsEvent(eventName) {

        override fun addParam(key: String, value: String): AnalyticParamsEvent = apply {
            if (key.isNotEmpty() || value.isNotEmpty()) {
                params.putString(key, value)
            }
        }

    }

    class WithoutEventName: Base("")

}
