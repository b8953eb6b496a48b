/*
 * Holds a date-range filter as LiveData: from and to dates with TimeUtils defaults, an optional
 * max date, and a preset range starting at DateRange.NONE. The constructor attaches permanent
 * observers to fromDate and toDate. While swap correction is enabled, they call swapDates when
 * from falls after to or to falls before from. getAssembledFilter adds these values to the base
 * filter map under fixed keys.
 */
package kz.pelnera.android.umag.filters.by_date;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.pelnera.android.umag.utils.time.DateRange;
import kz.pelnera.android.umag.utils.time.TimeUtils;

public class FilterByDateModelImpl extends BaseFilterModel implements FiltersByDateModel {
  /**
   * Defaults to false, so no correction happens until enableCorrectionSwap is called.
   */
  private boolean swapIfWrongRange;

  public final MutableLiveData<Date> fromDate = new MutableLiveData<>(TimeUtils.defaultFromDate());
  public final MutableLiveData<Date> toDate = new MutableLiveData<>(TimeUtils.defaultToDate());
  public final MutableLiveData<Date> maxDate = new MutableLiveData<>(null);
  public final MutableLiveData<DateRange> selectedDateRange =
          new MutableLiveData<>(DateRange.NONE);

  FilterByDateModelImpl() {
    bindDates();
  }

  private void bindDates() {
    // observeForever has no lifecycle, so these run on every setValue, including the two inside
    // swapDates.
    fromDate.observeForever(date -> {
      if (swapIfWrongRange) {
        if (date.after(toDate.getValue())) {
          swapDates();
        }
      }
    });

    toDate.observeForever(date -> {
      if (swapIfWrongRange) {
        if (date.before(fromDate.getValue())) {
          swapDates();
        }
      }
    });
  }

  /**
   * Builds each new date with TimeUtils.setNewDate from one side's old value and the other side's
   * date. If the result is still inverted, it falls back to a plain exchange of the two values.
   */
  private void swapDates() {
    Date endDateTemp = toDate.getValue();
    endDateTemp = TimeUtils.setNewDate(endDateTemp, fromDate.getValue());
    Date startDate = fromDate.getValue();
    startDate = TimeUtils.setNewDate(startDate, toDate.getValue());
    if (startDate.after(endDateTemp)) {
      startDate = toDate.getValue();
      endDateTemp = fromDate.getValue();
    }

    // fromDate is set first, so its observer compares against the old toDate before toDate
    // changes.
    fromDate.setValue(startDate);
    toDate.setValue(endDateTemp);
  }

  private void setDateRangeToFilter(DateRange selectedRange, HashMap<String, Object> filter) {
    if (selectedRange == null) {
      // A null range removes the key, so no earlier dateRange entry stays in the map.
      filter.remove("dateRange");
    } else {
      filter.put("dateRange", selectedRange);
    }
  }

  @Override
  public HashMap<String, Object> getAssembledFilter() {
    HashMap<String, Object> filter = super.getAssembledFilter();
    // from and to are put even when null. fromTime and toTime, in epoch milliseconds from getTime,
    // appear only when both dates are set.
    filter.put("from", fromDate.getValue());
    filter.put("to", toDate.getValue());

    if (fromDate.getValue() != null && toDate.getValue() != null) {
      filter.put("fromTime", fromDate.getValue().getTime());
      filter.put("toTime", toDate.getValue().getTime());
    }

    setDateRangeToFilter(selectedDateRange.getValue(), filter);
    return filter;
  }

  @Override
  public HashMap<String, Object> filters() {
    // Returns the base class's map itself, not a copy.
    return filters;
  }

  @Override
  public void enableCorrectionSwap() {
    this.swapIfWrongRange = true;
  }

  @Override
  public void disableCorrectionSwap() {
    this.swapIfWrongRange = false;
  }

  @Override
  public MutableLiveData<DateRange> dateRange() {
    return selectedDateRange;
  }

  @Override
  public MutableLiveData<Date> fromDate() {
    return fromDate;
  }

  @Override
  public MutableLiveData<Date> toDate() {
    return toDate;
  }

  @Override
  public MutableLiveData<Date> maxDate() {
    return maxDate;
  }
}
