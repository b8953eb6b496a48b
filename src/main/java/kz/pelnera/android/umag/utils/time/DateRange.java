/*
 * Lists the date range choices of a filter, each tying a button id, a name string, a Calendar
 * field with the amount to shift it by, and an analytics tag.
 */
package kz.pelnera.android.umag.utils.time;

import java.util.Calendar;

import kz.pelnera.android.umag.R;

public enum DateRange {
    /**
     * NONE and SINGLE_DAY have no button, so their itemId is -1 and their analyticTag empty;
     * NONE's field type -1 is not a Calendar field.
     */
    NONE(-1,
            R.string.date_range_none,
            -1,
            0,
            ""),

    SINGLE_DAY(-1,
            R.string.date_range_custom,
            Calendar.DAY_OF_YEAR,
            1,
            ""),

    YESTERDAY(R.id.button_yesterday,
            R.string.date_range_yesterday,
            Calendar.DAY_OF_YEAR,
            1,
            "yesterday"),

    TODAY(R.id.button_today,
            R.string.date_range_today,
            Calendar.DAY_OF_YEAR,
            1,
            "today"),

    /**
     * WEEK spans seven units of DAY_OF_YEAR, while MONTH spans one unit of MONTH.
     */
    WEEK(R.id.button_week,
            R.string.date_range_week,
            Calendar.DAY_OF_YEAR,
            7,
            "week"),

    MONTH(R.id.button_month,
            R.string.date_range_month,
            Calendar.MONTH,
            1,
            "month"),

    THREE_MONTHS(R.id.button_three_month,
            R.string.filter_by_3_month,
            Calendar.MONTH,
            2,
            "threemonth");

    public final int itemId;
    public final int nameResId;
    public final int calendarFieldType;
    public final int shiftAmount;
    public final String analyticTag;

    DateRange(int itemId,
              int nameResId,
              int calendarFieldType,
              int shiftAmount,
              String analyticTag) {
        this.itemId = itemId;
        this.nameResId = nameResId;
        this.calendarFieldType = calendarFieldType;
        this.shiftAmount = shiftAmount;
        this.analyticTag = analyticTag;
    }

    /**
     * True for every constant except the two without a button id.
     */
    public boolean hasButton() {
        return this != NONE && this != SINGLE_DAY;
    }
}
