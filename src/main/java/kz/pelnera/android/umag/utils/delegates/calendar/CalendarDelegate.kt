/*
 * Holds an editable date and time and turns it into text. Default ignores every update and returns
 * empty strings and a null calendar. Base keeps its state in a CalendarLiveData, changes it field
 * by field through the date and time setters or all at once from a Date, and formats it with
 * DateFormats. Where the live value is null, Base formats the current time instead.
 */
package kz.pelnera.android.umag.utils.delegates.calendar

import java.util.Calendar
import java.util.Date

import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData
import kz.pelnera.android.umag.utils.time.DateFormats

interface CalendarDelegate {
    fun updateEditDate(year: Int, month: Int, dayOfMonth: Int)
    fun updateEditTime(hour: Int, minute: Int)
    fun updateCalendar(time: Long)
    fun updateCalendar(date: Date)
    fun assembleTime(pattern: String): String
    fun assembleTimeStamp(time: Long?): String
    fun assembleTimeStamp(): String
    fun calendar(): Calendar?
    fun resetCalendar()

    class Default : CalendarDelegate {
        override fun updateEditDate(year: Int, month: Int, dayOfMonth: Int) {}

        override fun updateEditTime(hour: Int, minute: Int) {}

        override fun updateCalendar(time: Long) {}

        override fun updateCalendar(date: Date) {}

        override fun assembleTime(pattern: String): String = ""

        override fun assembleTimeStamp(): String = ""

        override fun assembleTimeStamp(time: Long?): String = ""

        override fun calendar(): Calendar? = null

        override fun resetCalendar() {}
    }

    class Base : CalendarDelegate {
        /**
         * Holds the edited moment; reads go through value, which may be null, so each reader
         * supplies its own fallback.
         */
        private val calendar = CalendarLiveData()

        /**
         * Year, month and day are written as given, with no range check; the field constants come
         * from java.util.Calendar, whose MONTH is zero-based.
         */
        override fun updateEditDate(year: Int, month: Int, dayOfMonth: Int) {
            calendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
        }

        /**
         * Only hour of day and minute are written here; the date fields are left to
         * updateEditDate.
         */
        override fun updateEditTime(hour: Int, minute: Int) {
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }
        }

        /**
         * Wraps epoch milliseconds in a Date so both overloads share one path.
         */
        override fun updateCalendar(time: Long) = updateCalendar(Date(time))

        override fun updateCalendar(date: Date) {
            calendar.time = date
        }

        /**
         * Formats with the caller's pattern; a null live value falls back to the moment of the
         * call.
         */
        override fun assembleTime(pattern: String): String {
            val time = calendar.value?.time ?: Date()
            return dateFormatByAllTypes(time, pattern)
        }

        override fun assembleTimeStamp(): String {
            val time = calendar.value?.time ?: Date()
            return dateFormat(time)
        }

        /**
         * Formats the given epoch milliseconds with the default pattern and ignores the stored
         * calendar; null gives an empty string.
         */
        override fun assembleTimeStamp(time: Long?): String {
            return if (time != null) {
                dateFormat(time)
            } else {
                ""
            }
        }

        override fun calendar(): Calendar? = calendar.value

        /**
         * Sets the time to the current moment rather than clearing it.
         */
        override fun resetCalendar() {
            calendar.time = Date()
        }

        /**
         * These overloads all route to dateFormatByAllTypes, which takes Any so one formatter
         * serves both Long milliseconds and Date.
         */
        private fun dateFormat(time: Long, pattern: String) = dateFormatByAllTypes(time, pattern)
        private fun dateFormat(time: Long) = dateFormatByAllTypes(time)
        private fun dateFormat(time: Date) = dateFormatByAllTypes(time)

        // Defaults to an ISO-8601 style timestamp with zone offset
        private fun dateFormatByAllTypes(
            time: Any,
            pattern: String = "yyyy-MM-dd'T'HH:mm:ssZ"
        ): String = DateFormats.withFormat(pattern).format(time)
    }
}
