/*
 * Sends operation analytics events. Three wrappers fix the action name for opening, creating and
 * saving an operation. A shared tracker builds the event and hands it to Analytics.instance.
 */
package kz.ixtanor.umag.cabinet.operations.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import kz.ixtanor.umag.cabinet.analytics.Analytics
import kz.ixtanor.umag.cabinet.analytics.AnalyticsEvent
import kz.ixtanor.umag.cabinet.operations.pojo.amplitude.OperationsEvents

@Deprecated(message = "use abstract classes like in new operations", level = DeprecationLevel.WARNING)
fun operationOpenEvent(eventType: OperationsEvents) {
    operationsAmplitudeTracker("operation_opened", eventType)
}

@Deprecated(message = "use abstract classes like in new operations", level = DeprecationLevel.WARNING)
fun operationCreateEvent(eventType: OperationsEvents) {
    operationsAmplitudeTracker("operation_created", eventType)
}

@Deprecated(message = "use abstract classes like in new operations", level = DeprecationLevel.WARNING)
fun operationSavedEvent(eventType: OperationsEvents) {
    operationsAmplitudeTracker("operation_saved", eventType)
}

@Deprecated(message = "use abstract classes like in new operations", level = DeprecationLevel.WARNING)
fun operationsAmplitudeTracker(eventActionName: String, eventType: OperationsEvents) {
    // The event gets a lambda that builds its parameters from the event type, rather than a
    // ready-made bundle.
    val event = AnalyticsEvent(eventActionName) {
        assembledBundleForAmplitude(eventType)
    }
    Analytics.instance.trackEvent(event)
}

/**
 * The bundle holds a single pair, with the type's typeName as key and its valueName as value.
 */
@Deprecated(message = "use abstract classes like in new operations", level = DeprecationLevel.WARNING)
private fun assembledBundleForAmplitude(eventType: OperationsEvents): Bundle = bundleOf(eventType.typeName to eventType.valueName)
