/*
 * Date-range filter logic written as default methods over a model supplied by the implementer, so
 * the interface itself holds no state. Presets such as today, week, month or three months write
 * fromDate and toDate and then record the chosen DateRange. The back and forward steps shift both
 * dates by the current range's calendar field and amount, and relabel the range when the new dates
 * land on today or yesterday. Picker callbacks edit the date or time of either end, and
 * clearDateRange resets everything to defaults while keeping any maxDate entry.
 */
package kz.pelnera.android.umag.filters.by_date;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.utils.time.DateRange;
import kz.pelnera.android.umag.utils.time.TimeUtils;

public interface FiltersByDateViewModel extends FilterViewModelApi {

    /**
     * Every default method reads and writes fromDate, toDate, dateRange and filters through this,
     * so the implementer has to return the same model on each call or changes are lost between
     * steps.
     */
    FiltersByDateModel model();

    default Date getFromDate() {
        return model().fromDate().getValue();
    }

    default Date getToDate() {
        return model().toDate().getValue();
    }

    default Date getMaxDate() {
        return model().maxDate().getValue();
    }

    default void setDateRangeFromFilters() {
        FiltersByDateModel model = model();
        HashMap<String, Object> filters = model.filters();
        // Only a present "dateRange" key changes the range, and the dates are left alone; a value
        // of any other type makes the cast throw ClassCastException.
        if (filters.containsKey("dateRange")) {
            DateRange dateRange = (DateRange) filters.get("dateRange");
            model.dateRange().setValue(dateRange);
        }
    }

    default void moveDateBack() {
        FiltersByDateModel model = model();
        DateRange dateRange = model.dateRange().getValue();
        // The label changes first, but the shift below uses the range read above it. Stepping back
        // from TODAY therefore moves by TODAY's field and amount and ends labelled YESTERDAY, and
        // a second step turns YESTERDAY into SINGLE_DAY. NONE returns before any date moves.
        switch (dateRange) {
            case TODAY:
                model.dateRange().setValue(DateRange.YESTERDAY);
                break;
            case YESTERDAY:
                model.dateRange().setValue(DateRange.SINGLE_DAY);
                break;
            case NONE:
                return;
            default:
                break;
        }
        moveDateBack(dateRange);
    }

    default void moveDateForward() {
        FiltersByDateModel model = model();
        DateRange dateRange = model.dateRange().getValue();
        // This mirrors moveDateBack: YESTERDAY becomes TODAY, and a SINGLE_DAY that sits on
        // yesterday becomes TODAY because one step forward reaches the current day. The shift
        // still uses the range read above.
        switch (dateRange) {
            case SINGLE_DAY:
                if (TimeUtils.isYesterday(model.fromDate().getValue())) {
                    model.dateRange().setValue(DateRange.TODAY);
                }
                break;
            case YESTERDAY:
                model.dateRange().setValue(DateRange.TODAY);
                break;
            case NONE:
                return;
            default:
                break;
        }
        moveDateForward(dateRange);
        // After a single-day shift, a from date that falls on yesterday is labelled YESTERDAY.
        if (dateRange == DateRange.SINGLE_DAY && TimeUtils.isYesterday(model().fromDate().getValue())) {
            model.dateRange().setValue(DateRange.YESTERDAY);
        }
    }

    /**
     * Shifts from and to separately with Calendar.add, using the range's field and its negated
     * amount. For MONTH the results are snapped to the first and last day of their months, so the
     * range stays a whole month when month lengths differ. Other ranges keep the shifted instants.
     */
    default void moveDateBack(DateRange dateRange) {
        FiltersByDateModel model = model();
        Calendar cal = Calendar.getInstance();
        cal.setTime(model.fromDate().getValue());
        cal.add(dateRange.calendarFieldType, -dateRange.shiftAmount);
        Date from = cal.getTime();
        Date firstDayOfMonth = TimeUtils.getFirstDayOfMonth(from);
        model.fromDate().setValue(dateRange != DateRange.MONTH ? from : firstDayOfMonth);
        cal.setTime(model.toDate().getValue());
        cal.add(dateRange.calendarFieldType, -dateRange.shiftAmount);
        Date to = cal.getTime();
        Date lastDayOfMonth = TimeUtils.getLastDayOfMonth(to);
        model.toDate().setValue(dateRange != DateRange.MONTH ? to : lastDayOfMonth);
    }

    /**
     * Example, if MONTH shifts by one month: a from of 1 April and a to of 30 April become 1 May
     * and 30 May, and the snap turns the end into 31 May.
     */
    default void moveDateForward(DateRange dateRange) {
        FiltersByDateModel model = model();
        Calendar cal = Calendar.getInstance();
        cal.setTime(model.fromDate().getValue());
        cal.add(dateRange.calendarFieldType, dateRange.shiftAmount);
        Date from = cal.getTime();
        Date firstDayOfMonth = TimeUtils.getFirstDayOfMonth(from);
        model.fromDate().setValue(dateRange != DateRange.MONTH ? from : firstDayOfMonth);
        cal.setTime(model.toDate().getValue());
        cal.add(dateRange.calendarFieldType, dateRange.shiftAmount);
        Date to = cal.getTime();
        Date lastDayOfMonth = TimeUtils.getLastDayOfMonth(to);
        model.toDate().setValue(dateRange != DateRange.MONTH ? to : lastDayOfMonth);
    }

    /**
     * Choosing the range that is already active toggles it off to NONE and leaves both dates as
     * they are. Any other choice sets the dates first and then the label. Ranges not listed in the
     * switch, such as SINGLE_DAY, change only the label.
     */
    default void selectRangeDate(DateRange range) {
        FiltersByDateModel model = model();
        if (range == model.dateRange().getValue()) {
            range = DateRange.NONE;
        } else {
            switch (range) {
                case TODAY:
                    setToday();
                    break;
                case YESTERDAY:
                    setYesterday();
                    break;
                case WEEK:
                    setAtWeekBeginning();
                    break;
                case MONTH:
                    setMonth();
                    break;
                case THREE_MONTHS:
                    setThreeMonths();
                    break;
                default:
                    break;
            }
        }
        model.dateRange().setValue(range);
    }

    default void setStartDate(int year, int monthOfYear, int dayOfMonth) {
        FiltersByDateModel model = model();
        // The date change sits between enableCorrectionSwap and disableCorrectionSwap, so whatever
        // the model does in that mode applies only to picked dates. The time setters and the
        // presets set their dates without it, and the disable call must follow the set to put the
        // model back.
        model.enableCorrectionSwap();
        Date startDate = TimeUtils.setNewDate(model.fromDate().getValue(), year, monthOfYear, dayOfMonth);
        model.fromDate().setValue(startDate);
        model.disableCorrectionSwap();
    }

    default void setStartTime(int hours, int minutes) {
        FiltersByDateModel model = model();
        Date startTime = TimeUtils.setNewTime(model.fromDate().getValue(), hours, minutes);
        model.fromDate().setValue(startTime);
    }

    default void setEndDate(int year, int monthOfYear, int dayOfMonth) {
        FiltersByDateModel model = model();
        model.enableCorrectionSwap();
        Date endDate = TimeUtils.setNewDate(model.toDate().getValue(), year, monthOfYear, dayOfMonth);
        model.toDate().setValue(endDate);
        model.disableCorrectionSwap();
    }

    default void setEndTime(int hours, int minutes) {
        FiltersByDateModel model = model();
        Date endTime = TimeUtils.setNewTime(model.toDate().getValue(), hours, minutes);
        model.toDate().setValue(endTime);
    }

    default void setToday() {
        setSameDateFromTo(new Date());
    }

    default void setYesterday() {
        setSameDateFromTo(TimeUtils.getYesterdayDate());
    }

    default void setAtWeekBeginning() {
        FiltersByDateModel model = model();
        // The week runs from the Monday TimeUtils gives for today to the date getDateWithWeekPlus
        // derives from that Monday. Each end is merged into its current value with setNewDate
        // rather than replaced outright.
        Date startDate = TimeUtils.getMondayOfCurrentDate(new Date());
        model.fromDate().setValue(TimeUtils.setNewDate(model.fromDate().getValue(), startDate));
        Date endDate = TimeUtils.getDateWithWeekPlus(startDate);
        model.toDate().setValue(TimeUtils.setNewDate(model.toDate().getValue(), endDate));
    }

    default void setMonth() {
        FiltersByDateModel model = model();
        Date currentDate = new Date();
        Date startMonth = TimeUtils.getFirstDayOfMonth(currentDate);
        Date endMonth = TimeUtils.getLastDayOfMonth(currentDate);
        model.fromDate().setValue(TimeUtils.setNewDate(model.fromDate().getValue(), startMonth));
        model.toDate().setValue(TimeUtils.setNewDate(model.toDate().getValue(), endMonth));
    }

    default void setThreeMonths() {
        FiltersByDateModel model = model();
        Date currentDate = new Date();
        // The end is set first because the start is derived from the new end and then snapped to
        // the first of its month. If getPreviousMonth steps back the given number of months, a
        // current month of May gives a start of 1 March, which covers three calendar months
        // including May.
        Date endDate = TimeUtils.getLastDayOfMonth(currentDate);
        Date newEndDate = TimeUtils.setNewDate(model.toDate().getValue(), endDate);
        model.toDate().setValue(newEndDate);
        Date startDate = TimeUtils.getPreviousMonth(newEndDate, 2);
        startDate = TimeUtils.getFirstDayOfMonth(startDate);
        model.fromDate().setValue(TimeUtils.setNewDate(model.fromDate().getValue(), startDate));
    }

    /**
     * Used by the TODAY and YESTERDAY presets; both ends get the same day, each merged into its
     * current value through setNewDate.
     */
    default void setSameDateFromTo(Date date) {
        FiltersByDateModel model = model();
        model.toDate().setValue(TimeUtils.setNewDate(model.toDate().getValue(), date));
        model.fromDate().setValue(TimeUtils.setNewDate(model.fromDate().getValue(), date));
    }

    default void clearDateRange() {
        FiltersByDateModel model = model();
        // maxDate is read before the clear and put back afterwards, so it survives a reset. A
        // "maxDate" key that holds null is dropped. The dates return to the TimeUtils defaults and
        // the range to NONE.
        Date maxDate = model.filters().containsKey("maxDate") ?
                (Date) model.filters().get("maxDate") : null;
        model.filters().clear();
        model.fromDate().setValue(TimeUtils.defaultFromDate());
        model.toDate().setValue(TimeUtils.defaultToDate());
        model.dateRange().setValue(DateRange.NONE);
        if (maxDate != null) {
            model.filters().put("maxDate", maxDate);
        }
    }
}
