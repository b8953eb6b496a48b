/*
 * Holds the state of the sales statistics tab. This covers the report types, built from every
 * ReportType value in declaration order, a search query debounced by 400 ms, a filter map, the
 * chosen report type, and the positions of the current and previous selection. The fragment reads
 * and changes this state through toggleSelected and the public fields.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesCommonListRVA;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SaleStatisticsModel extends MainDateFilterableListTabModel<SalesCommon> {
    public ObservableDiffArrayList<ReportType> reportTypes;
    public DebounceLiveData<String> searchQuery = new DebounceLiveData<>();
    public MutableLiveData<HashMap<String, Object>> filters = new MutableLiveData<>();
    public  MutableLiveData<ReportType> reportType = new MutableLiveData<>();

    public int selectedItemPosition = 0;
    /**
     * -1 means there is no earlier selection; it is replaced on the first effective toggle.
     */
    public int prevSelectedItemPosition = -1;



    SaleStatisticsModel(LiveData<Store> storeSource) {
        super(storeSource);
        searchQuery.setDelayMillis(400);
        initReportList();
    }

    private void initReportList() {
        reportTypes = new ObservableDiffArrayList<>(new ReportTypeListRVA.ReportTypeDiffCallback());
        List<ReportType> itemList = new ArrayList<>(Arrays.asList(ReportType.values()));
        reportTypes.addAll(itemList);
    }


    protected void toggleSelected(ReportType reportType, int adapterPosition){
        // Picking the type already chosen changes nothing, so the positions keep their last
        // values. Example: with selected 2, picking the type at position 4 gives previous 2 and
        // selected 4.
        if(this.reportType.getValue() != null && this.reportType.getValue() == reportType) return;
        this.reportType.setValue(reportType);
        this.prevSelectedItemPosition = this.selectedItemPosition;
        this.selectedItemPosition = adapterPosition;
    }

    @Override
    protected DiffCallback<SalesCommon> getDiffCallback() {
        return new SalesCommonListRVA.SalesDiffCallback();
    }

}
