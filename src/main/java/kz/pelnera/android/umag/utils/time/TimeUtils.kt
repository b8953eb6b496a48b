/*
 * Computes dates and millisecond ranges from the device clock in the default time zone and locale.
 * Each method builds its own Calendar, so no state is shared between calls. Several helpers build
 * on one another: defaultFromDate combines getAmMidnight with today's date, and the three-month
 * check goes through getNextMonth and isMonthsSame. periodTimeRange dispatches to the range
 * builders. Methods taking a nullable date get their Calendar from
 * DateTimeSettersUtils.asCalendar.
 */
package kz.pelnera.android.umag.utils.time

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * Helpers for working with dates, times and time ranges.
 */
object TimeUtils {
    /**
     * The offset is six days, not seven, so counting today the span covers seven calendar days.
     */
    private const val WEEK_AGO_SUBTRACTION = -6
    /**
     * Ten minutes in milliseconds: 600,000.
     */
    const val TEN_MINUTES = 10 * 60 * 1000L

    /**
     * One day in milliseconds: 86,400,000.
     */
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * Null gives the current time. The zone offset is taken for the present instant, not for
     * timeStamp, so a timestamp on the other side of a daylight-saving change is shifted by
     * today's offset. For example, with a +5h zone, 18,000,000 ms is added.
     */
    fun dateFromUTC(timeStamp: Long?): Date {
        timeStamp ?: return Date()
        val timeZoneAlias = TimeZone.getDefault()
        val now = Date()
        val utcOffset = timeZoneAlias.getOffset(now.time).toLong()
        return Date(timeStamp + utcOffset)
    }

    @JvmStatic
    fun defaultFromDate(): Date = setNewDate(getAmMidnight(), getTodayDate())

    @JvmStatic
    fun defaultToDate(): Date = getPmMidnight()

    @JvmStatic
    fun getAmMidnight(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time
    }

    @JvmStatic
    fun getPmMidnight(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time
    }

    /**
     * The Calendar round trip leaves the value unchanged, so this equals Date().
     */
    fun getTodayDate(): Date {
        val cal = Calendar.getInstance()
        val dt = Date()
        cal.time = dt
        return cal.time
    }

    @JvmStatic
    fun getYesterdayDate(): Date {
        val cal = Calendar.getInstance()
        // add carries into the year, so on 1 January this gives 31 December of the previous year.
        cal.add(Calendar.DAY_OF_YEAR, -1)
        return cal.time
    }

    fun getWeekAgoDate(): Date {
        val cal = Calendar.getInstance()
        // From 15 March this gives 9 March, at the same time of day.
        cal.add(Calendar.DAY_OF_MONTH, WEEK_AGO_SUBTRACTION)
        return cal.time
    }

    fun getWeekAgoDate(date: Date?): Date {
        val cal = DateTimeSettersUtils.asCalendar(date)
        cal.add(Calendar.DAY_OF_MONTH, WEEK_AGO_SUBTRACTION)
        return cal.time
    }

    fun getMonthAgoDate(): Date {
        val cal = Calendar.getInstance()
        // add carries into the year, so January gives December of the previous year.
        cal.add(Calendar.MONTH, -1)
        return cal.time
    }

    fun getMonthAgoDate(date: Date?): Date {
        val cal = DateTimeSettersUtils.asCalendar(date)
        cal.add(Calendar.MONTH, -1)
        return cal.time
    }

    /**
     * Returns the date six days after [date].
     */
    @JvmStatic
    fun getDateWithWeekPlus(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, 6)
        return calendar.time
    }

    @JvmStatic
    fun getMondayOfCurrentDate(time: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = time
        var additional = calendar[Calendar.DAY_OF_WEEK]
        if (additional == Calendar.SUNDAY) additional += 5 else additional -= 2
        calendar.add(Calendar.DAY_OF_YEAR, -1 * additional)
        return calendar.time
    }

    @JvmStatic
    fun getFirstDayOfMonth(date: Date?): Date {
        val calendar = DateTimeSettersUtils.asCalendar(date)
        calendar.set(Calendar.DATE, 1)
        return calendar.time
    }

    @JvmStatic
    fun getLastDayOfMonth(date: Date?): Date {
        val calendar = DateTimeSettersUtils.asCalendar(date)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        return calendar.time
    }

    /**
     * roll changes one field without carrying into the next. For January the year is therefore
     * rolled back first, then the month goes from 0 to 11: January 2024 becomes December 2023.
     * roll clamps the day, so 31 March becomes 29 February in a leap year.
     */
    fun getPreviousMonth(date: Date?): Date {
        val calendar = DateTimeSettersUtils.asCalendar(date)
        if (calendar[Calendar.MONTH] == 0) calendar.roll(Calendar.YEAR, false)
        calendar.roll(Calendar.MONTH, false)
        return calendar.time
    }

    @JvmStatic
    fun getPreviousMonth(date: Date?, times: Int): Date {
        val calendar = DateTimeSettersUtils.asCalendar(date)
        calendar.add(Calendar.MONTH, -1 * times)
        return calendar.time
    }

    @JvmStatic
    fun getNextMonth(date: Date, times: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, times - 1)
        if (calendar[Calendar.MONTH] == 11) calendar.roll(Calendar.YEAR, true)
        calendar.roll(Calendar.MONTH, true)
        return calendar.time
    }

    /**
     * This is the same one-month step, but checkForFuture replaces any result later than now with
     * the current instant.
     */
    fun getNextMonth(date: Date?): Date {
        val calendar = DateTimeSettersUtils.asCalendar(date)
        if (calendar[Calendar.MONTH] == 11) calendar.roll(Calendar.YEAR, true)
        calendar.roll(Calendar.MONTH, true)
        return checkForFuture(calendar.time)
    }

    /**
     * The time is set to 23:59:59 before shifting, so the result is the end of the target month's
     * last day. For example, 10 January with amount 1 gives 29 February 23:59:59 in a leap year.
     */
    fun getTheFollowingNumberOfMonths(date: Date?, amount: Int): Date {
        val calendar = DateTimeSettersUtils.asCalendar(date)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar.add(Calendar.MONTH, amount)
        return getLastDayOfMonth(calendar.time)
    }

    private fun checkForFuture(time: Date): Date {
        val date = Date()
        return if (time.after(date)) date else time
    }

    @JvmStatic
    fun setNewDate(oldDate: Date?, year: Int, month: Int, dayOfMonth: Int): Date {
        val calendar = DateTimeSettersUtils.asCalendar(oldDate)
        calendar[year, month] = dayOfMonth
        return calendar.time
    }

    @JvmStatic
    fun setNewDate(oldDate: Date?, newDate: Date?): Date {
        val calendar = DateTimeSettersUtils.asCalendar(newDate)
        // Only year, month and day are copied from newDate. The time stays that of oldDate.
        return setNewDate(oldDate, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    @JvmStatic
    fun setNewTime(oldTime: Date?, hours: Int, minutes: Int): Date {
        // Seconds and milliseconds of oldTime are left as they are.
        val calendar = DateTimeSettersUtils.asCalendar(oldTime)
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = minutes
        return calendar.time
    }

    @JvmStatic
    fun isDateHasSameYearAsNow(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = Date(getCurrentTimeMillis())
        val currentYear = cal[Calendar.YEAR]
        cal.time = date
        return currentYear == cal[Calendar.YEAR]
    }

    @JvmStatic
    fun isYesterday(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = Date(getCurrentTimeMillis())
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayNumInYear = cal[Calendar.DAY_OF_YEAR]
        val yesterdayYear = cal[Calendar.YEAR]
        cal.time = date
        // Both the day-of-year number and the year are compared.
        return yesterdayNumInYear == cal[Calendar.DAY_OF_YEAR] && yesterdayYear == cal[Calendar.YEAR]
    }

    @JvmStatic
    fun isDaySameAsToday(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = Date(getCurrentTimeMillis())
        val todayNumInYeat = cal[Calendar.DAY_OF_YEAR]
        val todayYear = cal[Calendar.YEAR]
        cal.time = date
        return todayNumInYeat == cal[Calendar.DAY_OF_YEAR] && todayYear == cal[Calendar.YEAR]
    }

    @JvmStatic
    fun isWeekSameAsCurrentWeek(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = Date(getCurrentTimeMillis())
        val currentWeek = cal[Calendar.WEEK_OF_YEAR]
        cal.time = date
        // Week numbers follow the default locale's Calendar rules; the same number a year away is
        // another week.
        return currentWeek == cal[Calendar.WEEK_OF_YEAR] && daysDifference(date.time) <= 7
    }

    @JvmStatic
    fun isMonthSameAsCurrentMonth(date: Date): Boolean {
        return isMonthsSame(Date(getCurrentTimeMillis()), date)
    }

    /**
     * Moves date two months forward and checks that it lands in the current month and year. In
     * May, only dates in March return true.
     */
    @JvmStatic
    fun isNextThreeMonthsSameAsCurrentMonth(date: Date): Boolean {
        return isMonthsSame(getNextMonth(date, 2), Date(getCurrentTimeMillis()))
    }

    private fun isMonthsSame(currentDate: Date, nextDate: Date): Boolean {
        var calendar = Calendar.getInstance()
        calendar.time = currentDate
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        calendar = Calendar.getInstance()
        calendar.time = nextDate
        val nextMonth = calendar[Calendar.MONTH]
        val nextYear = calendar[Calendar.YEAR]
        return month == nextMonth && year == nextYear
    }

    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun daysDifference(millisPassed: Long): Int {
        val interval = abs(getCurrentTimeMillis() - millisPassed)
        return TimeUnit.DAYS.convert(interval, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * The range runs from today's 00:00:00.000 up to now.
     */
    fun getTodayTimeRange(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val from = calendar.timeInMillis
        val to = getCurrentTimeMillis()
        return Pair(from, to)
    }

    fun getLastWeekTimeRange(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        // This goes seven days back, not six as in getWeekAgoDate, and keeps the current time of
        // day.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val from = calendar.timeInMillis
        val to = getCurrentTimeMillis()
        return Pair(from, to)
    }

    fun getLastMonthTimeRange(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val from = calendar.timeInMillis
        val to = getCurrentTimeMillis()
        return Pair(from, to)
    }

    /**
     * Any other value, including null, falls back to today's range.
     */
    fun periodTimeRange(period: String?) = when (period) {
        "WEEK" -> { getLastWeekTimeRange() }
        "MONTH" -> { getLastMonthTimeRange() }
        else -> { getTodayTimeRange() }
    }

    /**
     * The current time minus 600,000 ms.
     */
    fun minusTenMin() = TimeUtils.getCurrentTimeMillis() - TEN_MINUTES
}
