/*
 * Formats dates into TextViews for data binding, either with a caller-given pattern or as a label
 * for a reporting period such as a day, week, month or three months. The two adapters with the
 * date_value and date_range attributes are chosen by view type: a TextView gets the period text,
 * and an ImageView gets enabled or disabled. Year suffixes are added only when a date falls
 * outside the current year.
 */
package kz.pelnera.android.umag.binding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.pelnera.android.umag.utils.time.DateRange;
import kz.pelnera.android.umag.utils.time.TimeUtils;

public class DateBindingAdapters {

    @BindingAdapter(value = {"date_format", "date_value"})
    public static void setDateWithFormat(TextView tv, String dateFormat, Object date) {
        // Dispatches on the runtime type because the attribute is bound as Object. Null clears the
        // text, and an unsupported type throws.
        if (date == null) {
            tv.setText("");
        } else if (date instanceof Long) {
            setDateWithFormat(tv, dateFormat, (Long) date);
        } else if (date instanceof Calendar) {
            setDateWithFormat(tv, dateFormat, (Calendar) date);
        } else if (date instanceof Date) {
            setDateWithFormat(tv, dateFormat, (Date) date);
        } else {
            throw new UnsupportedDateValue();
        }
    }

    private static void setDateWithFormat(TextView tv, String dateFormat, Long date) {
        if (date == null) {
            tv.setText("");
        } else {
            SimpleDateFormat sdf = DateFormats.withFormat(dateFormat);
            // SimpleDateFormat.format accepts a Number as epoch milliseconds, so the Long is
            // formatted without first being converted to a Date.
            tv.setText(sdf.format(date));
        }
    }

    private static void setDateWithFormat(TextView tv, String dateFormat, Calendar date) {
        if (date == null) {
            tv.setText("");
        } else {
            SimpleDateFormat sdf = DateFormats.withFormat(dateFormat);
            tv.setText(sdf.format(date.getTime()));
        }
    }

    private static void setDateWithFormat(TextView tv, String dateFormat, Date date) {
        if (date == null) {
            tv.setText("");
        } else {
            SimpleDateFormat sdf = DateFormats.withFormat(dateFormat);
            tv.setText(sdf.format(date));
        }
    }

    @BindingAdapter(value = {"date_value", "date_range"})
    public static void setDateRangeWithFormat(TextView tvDate, Date date, DateRange dateRange) {
        if (date == null || dateRange == null) {
            tvDate.setText("");
        } else {
            boolean isDateHasSameYearAsNow = TimeUtils.isDateHasSameYearAsNow(date);
            SimpleDateFormat sdf;
            String rangeName = "";
            String strDate = "";
            Context ctx = tvDate.getContext();
            // YESTERDAY and TODAY fall through into SINGLE_DAY on purpose: they add their label
            // and a comma, then share the day formatting. For example, a current-year date under
            // TODAY shows the label, a comma, then the day number and short month name.
            switch (dateRange) {
                case YESTERDAY:
                case TODAY:
                    rangeName = ctx.getString(dateRange.nameResId) + ", ";
                case SINGLE_DAY:
                    sdf = DateFormats.withFormat("d MMM");
                    strDate = sdf.format(date.getTime());
                    // A date outside the current year gets a space and a four-digit year after the
                    // day and month.
                    if (!isDateHasSameYearAsNow) {
                        sdf = DateFormats.withFormat("yyyy");
                        strDate += " " + sdf.format(date.getTime());
                    }
                    break;
                // The week runs from the Monday of the bound date to a date derived from that
                // Monday. Each end gets its own year check, so a week that crosses a year boundary
                // can show the year on only one side.
                case WEEK:
                    rangeName = ctx.getString(dateRange.nameResId) + ", ";
                    Date first = TimeUtils.getMondayOfCurrentDate(date);
                    Date last = TimeUtils.getDateWithWeekPlus(first);
                    boolean isFirstHasSameYearAsNow = TimeUtils.isDateHasSameYearAsNow(first);
                    sdf = DateFormats.withFormat("d MMM");
                    String firstString = sdf.format(first);
                    if (!isFirstHasSameYearAsNow) {
                        sdf = DateFormats.withFormat("yyyy");
                        firstString += " " + sdf.format(first.getTime());
                    }
                    boolean isLastHasSameYearAsNow = TimeUtils.isDateHasSameYearAsNow(last);
                    sdf = DateFormats.withFormat("d MMM");
                    String lastString = sdf.format(last);
                    if (!isLastHasSameYearAsNow) {
                        sdf = DateFormats.withFormat("yyyy");
                        lastString += " " + sdf.format(last.getTime());
                    }
                    strDate = firstString + " - " + lastString;
                    break;
                // MONTH has no period label. "LLL" gives the stand-alone short month name, and its
                // first letter is upper-cased because some locales return it in lower case.
                case MONTH:
                    sdf = DateFormats.withFormat("LLL");
                    strDate = sdf.format(date.getTime());
                    strDate = strDate.substring(0, 1).toUpperCase() + strDate.substring(1);
                    if (!isDateHasSameYearAsNow) {
                        sdf = DateFormats.withFormat("yyyy");
                        strDate += " " + sdf.format(date.getTime());
                    }
                    break;
                // The start month comes from the bound date itself. The end month is computed on a
                // copy, so whatever getNextMonth does to its argument cannot change the bound
                // date. The two months are joined by "-" without spaces, unlike the week.
                case THREE_MONTHS:
                    rangeName = ctx.getString(dateRange.nameResId) + ", ";
                    isFirstHasSameYearAsNow = TimeUtils.isDateHasSameYearAsNow(date);
                    sdf = DateFormats.withFormat("LLL");
                    firstString = sdf.format(date.getTime());
                    if (!isFirstHasSameYearAsNow) {
                        sdf = DateFormats.withFormat("yyyy");
                        firstString += " " + sdf.format(date.getTime());
                    }
                    Date date3M = new Date(date.getTime());
                    date3M = TimeUtils.getNextMonth(date3M, 2);
                    isLastHasSameYearAsNow = TimeUtils.isDateHasSameYearAsNow(date3M);
                    sdf = DateFormats.withFormat("LLL");
                    lastString = sdf.format(date3M);
                    if (!isLastHasSameYearAsNow) {
                        sdf = DateFormats.withFormat("yyyy");
                        lastString += " " + sdf.format(date3M.getTime());
                    }
                    strDate = firstString + "-" + lastString;
                    break;
            }
            String result = rangeName + strDate;
            tvDate.setText(result);
        }
    }

    @BindingAdapter(value = {"date_value", "date_range"})
    public static void dateSelectorToggle(ImageView imageView, Date date, DateRange dateRange) {
        if (date == null || dateRange == null) {
            imageView.setEnabled(false);
        } else {
            // SINGLE_DAY and any other value without a case leave the enabled state unchanged.
            switch (dateRange) {
                case YESTERDAY:
                case TODAY:
                    imageView.setEnabled(!TimeUtils.isDaySameAsToday(date));
                    break;
                case WEEK:
                    imageView.setEnabled(!TimeUtils.isWeekSameAsCurrentWeek(date));
                    break;
                case MONTH:
                    imageView.setEnabled(!TimeUtils.isMonthSameAsCurrentMonth(date));
                    break;
                case THREE_MONTHS:
                    imageView.setEnabled(!TimeUtils.isNextThreeMonthsSameAsCurrentMonth(date));
                    break;
            }
        }
    }

    /**
     * Extends ClassCastException, so it is unchecked and escapes from the binding call without
     * being declared.
     */
    private static class UnsupportedDateValue extends ClassCastException {}
}
