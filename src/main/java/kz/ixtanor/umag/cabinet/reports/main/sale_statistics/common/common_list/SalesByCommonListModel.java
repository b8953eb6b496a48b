/*
 * List model for one sales or refunds page. It holds the report totals the fragment displays and
 * sets the default date filter to the current calendar month. Rows are diffed with the list
 * adapter's SalesDiffCallback.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Date;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.date.DateFilterableListModel;
import kz.pelnera.android.umag.pojos.ReportTotalData;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SalesByCommonListModel extends DateFilterableListModel<SalesCommon> {

    /**
     * Null until setReportTotalData stores a value; while it is null the fragment shows zero.
     */
    public MutableLiveData<ReportTotalData> reportTotalData = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> chequeTotalData = new MutableLiveData<>();

    @Override
    protected DiffCallback<SalesCommon> getDiffCallback() {
      return new SalesCommonListRVA.SalesDiffCallback();
    }

  @Override
  public void setInitialFilterValues() {
    super.setInitialFilterValues();

    // Runs after the base defaults so the month range overrides them. For a day in mid-month, the
    // range becomes the first through the last day of that month. Either bound is skipped if the
    // base did not create it.
    if (fromDate != null) {
      fromDate.set(TimeUtils.getFirstDayOfMonth(new Date()));
    }
    if (toDate != null) {
      toDate.set(TimeUtils.getLastDayOfMonth(new Date()));
    }
  }
}
