package kz.pelnera.android.umag.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics

/*
Throwables can be recorded manually on Firebase Crashlytics,
which is useful inside a `catch` block
*/
internal fun Throwable.recordExceptionByFirebaseCrashlytics() =
    FirebaseCrashlytics.getInstance().recordException(this)

/**
 * Overload for Exception receivers; Kotlin picks the more specific one and it records the same
 * way.
 */
internal fun Exception.recordExceptionByFirebaseCrashlytics() =
    FirebaseCrashlytics.getInstance().recordException(this)


/*
Through this function any SupplyIndexOutOfBounds exceptions will be alerted on firebase crashlytics
*/
fun recordSupplyIndexOutOfBoundsException(message: String) {
    // Records without throwing, so the caller keeps running and the event only shows up as a
    // non-fatal report.
    FirebaseCrashlytics.getInstance().recordException(SupplyIndexOutOfBoundsException(message))
}

/**
 * Records when validation function specified none of the possible behaviours
 * */
fun recordUnpredictableValidationException(message: String) {
    // Builds the exception just to carry the message into a non-fatal report.
    UnpredictableValidationException(message).recordExceptionByFirebaseCrashlytics()
}

/**
 * Records when bigDecimal condition is not matched
 * */
fun recordIllegalBigDecimalException(message: String) {
    IllegalBigDecimalArgumentException(message).recordExceptionByFirebaseCrashlytics()
}
