/*
 * Collects SimpleDateFormat pattern strings as constants and offers static helpers that build a
 * formatter from a pattern, format a Date or millisecond value, and check whether two timestamps
 * fall on different calendar days. formatDate and currentDateByPattern both go through the
 * one-argument withFormat, so they use the device's default locale and time zone.
 */
package kz.pelnera.android.umag.utils.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public interface DateFormats {
    String simpleDate = "dd.MM.yy";
    String simpleTime = "HH:mm";
    String minute = "mm";
    String hourOfDay = "HH";
    String dayOfMonth = "dd";
    String dayOfMonthWithoutZero = "d";
    String dayOfMonthWithoutZeroAndMedMonth = "d MMM";
    String simpleDateFullYear = "dd.MM.yyyy";
    String fullYearDateWithSimpleTime = "dd.MM.yyyy HH:mm";
    String fullYearDateWithSlash = "yyyy/MM/dd";
    String fullYearDateWithSlashAndHH = "dd/MM/yyyy HH:mm";
    String fullYearDateWithSimpleTimeDivider = "dd.MM.yyyy | HH:mm";
    /**
     * Contains a newline, so the time and the day/month print on two lines.
     */
    String timeWithDate = "HH:mm\ndd.MM";
    String dayShortMonthAndSimpleTime = "dd MMM, HH:mm";
    String fullYearShortMonthDate = "yyyy-MM-dd";
    String dayAndShortMonth = "dd MMM";
    String dayAndShortMonthWithPoint = "dd.MM";
    String fullMonthYear = "dd MMMM, yyyy";
    String weekDayFullMonth = "EEE, d MMMM";
    String fullMonthYearTime = "dd MMMM yyyy, HH:mm:ss";
    String shMonth="MM";
    String medMonth="MMM";
    String fMonth="MMMM";
    /**
     * L is the stand-alone month form, used where the month name appears without a day.
     */
    String amedMonth="LLL";
    String afMonth="LLLL";
    String shortMonthAndYear = "MMM, yyyy";
    String dayAndFullMonth="dd MMMM";
    String dayFullMonthAndYear="EEEE, d MMMM yyyy";

    String shYear = "yy";
    String fYear = "yyyy";

    String shDayOfWeek = "EEE";
    String fDayOfWeek = "EEEE";

    String seconds = "ss";
    String millis = "SSS";
    String fTime = "HH:mm:ss";
    String timeZoneFormatWithoutTime = "yyyy-MM-dd'T'";
    String timeZone = "HH:mm:ssZ";
    String fullTimeZoneXXX = "yyyy-MM-dd'T'HH:mm:ssXXX";
    String fullTimeZoneZZZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    String fullTimeZone = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * The quoted 'Z' is a literal character, not a zone offset.
     */
    String fullTimeZoneOld = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String fullTimeZoneWithSlash = "yyyy/MM/dd HH:mm";
    String fullTimeZoneWithoutMarkings = "yyyy-MM-dd HH:mm";
    String fullTimeZoneWithPipe = "dd.MM.yyyy | HH:mm";
    /** Return date format based on pattern */
    static SimpleDateFormat withFormat(final String pattern) {
        // A null pattern falls back to the default date-time format of the default locale.
        if (pattern == null) return (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        return new SimpleDateFormat(pattern);
    }

    static SimpleDateFormat withFormat(final String pattern, final Locale locale) {
        if (pattern == null) return (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        return new SimpleDateFormat(pattern, locale);
    }

    /** format date long value to string date based selected pattern*/
    static <T> String formatDate(T withFormat, String pattern) {
        // DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds; any other
        // type throws IllegalArgumentException.
        return withFormat(pattern).format(withFormat);
    }

    /** Return formatted current date based on pattern string*/
    static String currentDateByPattern(String pattern){
        return formatDate(System.currentTimeMillis(), pattern);
    }

    /** Возвращает true, если в предыдущем item по адаптеру > случился переход на следующий день.*/
    static boolean hasDifferentDateWithPreviousItem(int currentPosition, long previousItemTime, long currentItemTime) {
        // Compares day of year together with year, so the same day of year in two different years
        // still counts as different, and the day change is judged in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(previousItemTime));
        int previousDay = calendar.get(Calendar.DAY_OF_YEAR);
        int previousYear = calendar.get(Calendar.YEAR);
        calendar.setTime(new Date(currentItemTime));
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        return previousDay != currentDay || previousYear != calendar.get(Calendar.YEAR);
    }
}
