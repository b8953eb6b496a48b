package kz.ixtanor.umag.cabinet.analytics

/**
 * Sends tracked events to one analytics service.
 */
interface AnalyticsDispatcher {
    fun dispatch(event: AnalyticsEvent)
}
