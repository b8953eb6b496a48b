/*
 * Extension functions that turn a Date or an epoch-millisecond Long into a display string or a
 * timestamp. The Date helpers print day and short month in the device locale. The Long helpers use
 * fixed patterns.
 */
package kz.pelnera.android.umag.extensions

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.utils.time.DateFormats

fun Date.toUntilFormat(context: Context): String =
    String.format(
        context.getString(R.string.until_MM_dd),
        SimpleDateFormat("d MMM", Locale.getDefault()).format(this)
    )

fun Date.toDMMMFormat(): String =
    SimpleDateFormat("d MMM", Locale.getDefault()).format(this)

fun Long.formatDateToXXXorZZZ() : String{
    // API 24 and newer use the XXX zone pattern. Older levels use the ZZZZZ pattern, which also
    // prints milliseconds.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        DateFormats.formatDate(this, "yyyy-MM-dd'T'HH:mm:ssXXX")!!
    } else DateFormats.formatDate(this, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")!!
}

fun Long.toIso8601() : String{
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    // Setting UTC makes the literal 'Z' suffix true; for example, 0L formats as
    // 1970-01-01T00:00:00.000Z.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date(this))
}
