/*
 * Holds the dashboard screen's state as LiveData fields and diffable lists for a store-aware
 * model. The constructor fills in defaults, creates the three ObservableDiffArrayList instances
 * with the diff callbacks from the adapter classes, and then registers an observer on stats. Each
 * new stats value is turned into chart entries indexed by position, and these are pushed to
 * chartEntries only when they differ from the current list. getTimeLabels and getSelectedStoreIds
 * derive chart labels and store IDs from the current stats and selectedStores values.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.StoreChangeAwareModel;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.reports.main.dash.adapter.CashBoxSyncsListRVA;
import kz.ixtanor.umag.cabinet.reports.main.dash.adapter.DashBoardAccountsListRVA;
import kz.ixtanor.umag.cabinet.reports.main.dash.adapter.DashBoardChangesListRVA;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.CashBoxSync;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.Period;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.RevenueAmounts;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.StoreAccount;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document;

public class DashBoardModel extends StoreChangeAwareModel {

    public MutableLiveData<StatisticsDto> todayStats = new MutableLiveData<>();
    public MutableLiveData<List<String>> labels = new MutableLiveData<>();
    public MutableLiveData<List<Entry>> chartEntries = new MutableLiveData<>();
    public MutableLiveData<StatisticsDto> stats = new MutableLiveData<>();
    public MutableLiveData<Period> selectedPeriod = new MutableLiveData<>();
    public MutableLiveData<Period[]> periods = new MutableLiveData<>();
    public MutableLiveData<HashSet<Store>> selectedStores = new MutableLiveData<>();
    public MutableLiveData<Currency> dashBoardCurrency = new MutableLiveData<>();

    public ObservableDiffArrayList<StoreAccount> accounts;
    public ObservableDiffArrayList<CashBoxSync> cashBoxes;
    public ObservableDiffArrayList<Document> lastChanges;

    public boolean todayStatsLoaded;
    public boolean statisticsLoaded;
    public boolean accountsLoaded;
    public boolean cashBoxSyncsLoaded;
    public boolean lastChangesLoaded;

    public Store[] storeList;

    /**
     * Order matters: defaults are set before the stats observer is registered, and stats has no
     * value yet, so the observer does not fire during construction.
     */
    DashBoardModel(LiveData<Store> storeLiveData) {
        super(storeLiveData);
        setInitialValues();
        initLists();
        initObservers();
    }

    private void setInitialValues() {
        selectedStores.setValue(new HashSet<>());
        // Falls back to an empty array when the shared holder has no store list, so callers can
        // iterate storeList without a null check.
        storeList = LastSelectedStore.getInstance().getStoreList();
        if (storeList == null) {
            storeList = new Store[0];
        }
        // Copies the current global currency once; this model adds no observer, so later currency
        // changes do not reach it.
        dashBoardCurrency.setValue(CurrencyLiveData.getInstance().getValue());
        // Only week and month are offered, with week preselected.
        Period periods[] = new Period[]{Period.WEEK, Period.MONTH};
        this.periods.setValue(periods);
        selectedPeriod.setValue(Period.WEEK);
    }

    private void initLists() {
        accounts = new ObservableDiffArrayList<>(new DashBoardAccountsListRVA.AccountDiffCallback());
        cashBoxes = new ObservableDiffArrayList<>(new CashBoxSyncsListRVA.SyncsDiffCallback());
        lastChanges = new ObservableDiffArrayList<>(new DashBoardChangesListRVA.LastChangesDiffCallback());
    }

    private void initObservers() {
        // The lambda ignores its argument and rereads stats.getValue(), so a null value leaves
        // chartEntries unchanged.
        stats.observeForever(s -> {
            trySetChartEntryList();
        });
    }

    private void trySetChartEntryList() {
        StatisticsDto dto = stats.getValue();
        if (dto != null) {
            List<Entry> entries = convertRevenueAmountsToEntry(dto.getRevenueAmounts());
            setChartEntryList(entries);
        }
    }

    /**
     * Uses the list index as x and the revenue amount as y; amounts 1200.5, 0 and 300 give entries
     * (0, 1200.5), (1, 0) and (2, 300).
     */
    private List<Entry> convertRevenueAmountsToEntry(List<RevenueAmounts> records) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            entries.add(new Entry(i, records.get(i).getRevenueAmount().floatValue()));
        }
        return entries;
    }

    /**
     * Skips setValue when the current list equals the new one under List.equals, so observers are
     * not notified again for an identical chart.
     */
    private void setChartEntryList(List<Entry> entries) {
        List<Entry> entryList = chartEntries.getValue();
        if (entryList == null || !entryList.equals(entries)) {
            chartEntries.setValue(entries);
        }
    }

    /**
     * Returns an empty list when there is no selection and skips null stores; the order of IDs
     * follows HashSet iteration and is not defined.
     */
    public List<Long> getSelectedStoreIds() {
        List<Long> arrayList = new ArrayList<>();
        if (selectedStores.getValue() == null) {
            return arrayList;
        }
        for (Store store : selectedStores.getValue()) {
            if (store != null) {
                arrayList.add(store.getId());
            }
        }
        return arrayList;
    }

    /**
     * Each label spans a record's date to the next record's date in dd.MM form, and the last
     * record gets a label from its own date to itself. For dates 01.03, 08.03 and 15.03 the labels
     * are 01.03 - 08.03, 08.03 - 15.03 and 15.03 - 15.03. With no records the loop bound is -1 and
     * the list stays empty; with no stats the result is also empty.
     */
    protected List<String> getTimeLabels() {
        List<String> timeLabels = new ArrayList<>();
        DateFormat dateFormat = DateFormats.withFormat("dd.MM");
        if (stats.getValue() != null) {
            List<RevenueAmounts> dates = stats.getValue().getRevenueAmounts();
            for (int i = 0; i < dates.size() - 1; i++) {
                timeLabels.add(
                        dateFormat.format(dates.get(i).getDate())
                                + " - " +
                                dateFormat.format(dates.get(i + 1).getDate())
                );
            }
            if (!dates.isEmpty()) {
                timeLabels.add(
                        dateFormat.format((dates.get(dates.size() - 1)).getDate())
                                + " - " +
                                dateFormat.format((dates.get(dates.size() - 1)).getDate())
                );
            }
        }
        return timeLabels;
    }
}
