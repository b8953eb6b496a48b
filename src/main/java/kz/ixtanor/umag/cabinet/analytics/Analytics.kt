package kz.ixtanor.umag.cabinet.analytics

/**
 * Hands every tracked event to each dispatcher given to [with]. Until then events go nowhere.
 */
class Analytics private constructor(private val dispatchers: List<AnalyticsDispatcher>) {

    fun trackEvent(event: AnalyticsEvent) {
        dispatchers.forEach { it.dispatch(event) }
    }

    companion object {
        @JvmField
        var instance: Analytics = Analytics(emptyList())

        fun with(vararg dispatchers: AnalyticsDispatcher): Analytics =
            Analytics(dispatchers.toList()).also { instance = it }
    }
}
