/*
 * Holds the search and filter state shared by the sales statistics pages, on top of the
 * date-filterable list model. The page fragments observe searchQuery and filters to reload their
 * lists. Rows are diffed with the same SalesDiffCallback that the list adapter uses.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesCommonListRVA;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SalesByCommonModel
    extends MainDateFilterableListTabModel<SalesCommon> {

  /**
   * Holds null until the view model first sets a filter map.
   */
  public MutableLiveData<HashMap<String, Object>> filters;
  public DebounceLiveData<String> searchQuery;

  public SalesByCommonModel(LiveData<Store> currentStoreLiveData) {
    super(currentStoreLiveData);
    searchQuery = new DebounceLiveData<>();
    // Delay in milliseconds before a query change is passed to observers.
    searchQuery.setDelayMillis(400);
    filters = new MutableLiveData<>();
  }

  @Override
  protected DiffCallback<SalesCommon> getDiffCallback() {
    return new SalesCommonListRVA.SalesDiffCallback();
  }

}
