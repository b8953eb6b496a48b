/*
 * Typed LiveData access to the date filter's range and dates, plus a switch that swaps from and to
 * when they are out of order.
 */
package kz.pelnera.android.umag.filters.by_date;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.pelnera.android.umag.utils.time.DateRange;

public interface FiltersByDateModel extends FilterModelApi {
  MutableLiveData<DateRange> dateRange();
  MutableLiveData<Date> fromDate();
  MutableLiveData<Date> toDate();
  MutableLiveData<Date> maxDate();

  void enableCorrectionSwap();
  void disableCorrectionSwap();
}
