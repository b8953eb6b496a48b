package kz.pelnera.android.umag.utils.time;

import java.util.Calendar;
import java.util.Date;

import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;

/**
 * These helpers change the Calendar held by the given CalendarLiveData.
 */
public class DateTimeSettersUtils {

    /** Установить новые значение на обсервед
     *
     * @param observableDate обсервед
     * @param year год
     * @param month месяц
     * @param dayOfMonth день в месяце
     */
    public static void setNewDateToObservable(CalendarLiveData observableDate,
                                              int year,
                                              int month,
                                              int dayOfMonth) {
        // The year is set directly on the held Calendar, while month and day go through
        // CalendarLiveData.set. month is 0-based, as in Calendar.MONTH (January is 0).
        observableDate.getValue().set(Calendar.YEAR,year);
        observableDate.set(Calendar.MONTH,month);
        observableDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
    }

    /** Установить новое значение времени для даты*/
    public static void setNewTime(CalendarLiveData observableDate, int hourOfDay, int minutes) {
        // HOUR_OF_DAY takes 0–23. Seconds and milliseconds keep their previous values.
        observableDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
        observableDate.set(Calendar.MINUTE, minutes);
    }

    /** конвертирует дату в calendar*/
    public static Calendar asCalendar(Date initialDate) {
        // The Calendar uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initialDate);
        return calendar;
    }
}
