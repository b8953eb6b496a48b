/*
 * Pins the text forms of amounts and times. Amounts group thousands with spaces and use a point.
 * The price forms shown here have two decimals, and the quantity form keeps three decimals when
 * its flag is true. Parsing accepts a dash sign, group spaces and a decimal comma. Dates and
 * timers are checked under a fixed GMT+6 zone and the US locale, and both are restored afterwards.
 */
package kz.pelnera.android.umag.utils

import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import kz.pelnera.android.umag.extensions.formatGroupBySpace
import kz.pelnera.android.umag.extensions.toDateFormat
import kz.pelnera.android.umag.extensions.toIso8601
import kz.pelnera.android.umag.extensions.toPrice
import kz.pelnera.android.umag.extensions.toTimerTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormattingTest {

    @Test
    fun amountsAreGroupedBySpacesWithAPoint() {
        assertEquals("1 234.5", BigDecimalUtil.formatNumber(BigDecimal("1234.5")))
        assertEquals("1 234 567.89", BigDecimalUtil.formatNumber(BigDecimal("1234567.89")))
        assertEquals("1 234 567.50", BigDecimalUtil.formatToPrice(BigDecimal("1234567.5")))
        assertEquals("0.00 ₸", BigDecimalUtil.formatToPriceWithCurrency(null, "₸"))
        assertEquals("1.126", BigDecimalUtil.formatByQuantity(BigDecimal("1.126"), true))
        // With false, 1.126 is rounded to two places, giving 1.13.
        assertEquals("1.13", BigDecimalUtil.formatByQuantity(BigDecimal("1.126"), false))
        assertEquals("12 000.00 ₸", BigDecimal("12000").toPrice("₸"))
        assertEquals("1 234 567.5 KZT", BigDecimal("1234567.5").formatGroupBySpace("KZT"))
        // The sign here is an en dash and the decimal mark is a comma; both are accepted, as is
        // the group space.
        assertEquals(BigDecimal("-1234.5"), BigDecimalUtil.valueOf("–1 234,5"))
        assertEquals("1 234.5", NumStringUtils.formattedAmount(BigDecimal("1234.5")))
    }

    @Test
    fun datesAndTimersFollowTheirPatterns() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            // The zone and locale are JVM-wide defaults, so they are restored in finally to keep
            // other tests unaffected.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+06:00"))
            Locale.setDefault(Locale.US)
            assertEquals("1970-01-01T00:00:00.000Z", 0L.toIso8601())
            // Epoch 0 is midnight UTC, so GMT+6 shows 06:00, while toIso8601 above prints UTC.
            assertEquals("01.01.1970 | 06:00", 0L.toDateFormat("dd.MM.yyyy | HH:mm"))
            // 125 000 ms is 125 s, which is 2 min 5 s.
            assertEquals("02:05", 125_000L.toTimerTime())
            assertEquals("00:09", 9_000L.toTimerTime())
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}
