package kz.ixtanor.umag.cabinet.analytics

import android.os.Bundle

/**
 * One event to track; its parameters are built when a dispatcher sends it.
 */
class AnalyticsEvent(
    val eventName: String,
    val bundle: () -> Bundle
)
