/*
 * Converts Long millisecond values into shifted dates, elapsed time, pattern strings and an mm:ss
 * timer label.
 */
package kz.pelnera.android.umag.extensions

import java.util.Date
import java.util.TimeZone
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.pelnera.android.umag.utils.time.TimeUtils

/**
 * Adds the default zone's current offset, so the Date's UTC fields read as local wall-clock time.
 */
fun Long.timestampToDate() = Date(this + TimeZone.getDefault().getOffset(Date().time))
fun Long.millisHasPassedFromNow() = TimeUtils.getCurrentTimeMillis() - this
fun Long.toDateFormat(pattern: String): String = DateFormats.formatDate(this, pattern)

// Formats milliseconds as "mm:ss"
fun Long.toTimerTime(): String {
    val seconds = this / 1000
    val sec: String
    val min: String
    if (seconds > 59) {
        val minutes = seconds / 60.0
        val minInt = minutes.toInt()
        min = if (minInt.toString().length == 1) "0$minInt" else minInt.toString()
        var minusMin = 0L
        // For 125000 ms: seconds is 125, minInt is 2, the loop sums 120, leaving 5, so the result
        // is "02:05".
        for (i in 1..minInt) minusMin += 60
        val remainingSeconds = seconds - minusMin
        val secondsText = remainingSeconds.toString()
        sec = if (secondsText.length == 1) "0$secondsText" else secondsText
    } else {
        val secondsText = seconds.toString()
        min = "00"
        sec = if (secondsText.length == 1) "0$secondsText" else secondsText
    }
    return "$min:$sec"
}
