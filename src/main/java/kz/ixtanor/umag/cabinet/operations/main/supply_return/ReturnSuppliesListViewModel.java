/*
 * Loads supply returns for the model's filters through the repository, sorts them newest first and
 * hands them to the model's shown list and its backupList. It also reports create taps and row
 * taps to an analytics events object built with the name "supply_returns". The base class uses
 * getModel and getRepository to obtain the model and repository that loadByFilter and setLoaded
 * work with.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply_return;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.date.MainDateFilterableListTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.operations.base.analytics.OperationListEvents;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.repository.ReturnSupplyRepository;

public class ReturnSuppliesListViewModel
        extends
        MainDateFilterableListTabViewModel<ReturnSuppliesListModel, ReturnSupplyRepository> {
    public final OperationListEvents events = Injection.Companion.injectOperationListEvent(
            new AnalyticParamsEvent.WithoutEventName(), "supply_returns");

    public ReturnSuppliesListViewModel(@NonNull Application application, LiveData<Store> liveStore) {
        super(application, liveStore);
    }

    @Override
    protected ReturnSuppliesListModel getModel(LiveData<Store> store) {
        return new ReturnSuppliesListModel(store);
    }

    @Override
    protected ReturnSupplyRepository getRepository() {
        return new ReturnSupplyRepository(getApplication());
    }

    @Override
    public HashMap<String, Object> getFilters() {
        return model.filters;
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {

        // The response body goes straight to setLoaded; only the success callback is passed here.
        repository.getReturnSupplyList(filters,
                response -> setLoaded(response.body())
        );
    }

    private void setLoaded(List<ReturnSupply> list) {
        // Sorting comes before both assignments, so backupList and the shown list get the same
        // order, and backupList holds the same list instance passed to update.
        Collections.sort(list, new ReturnSupplyComparator());
        model.backupList = list;
        model.list.update(list);
    }

    public void recordCreateEvent() {
        events.createButtonClicked();
    }

    public void viewClickEvent() {
        events.viewClicked();
    }

    // newest documents first
    private static class ReturnSupplyComparator implements Comparator<ReturnSupply> {

        @Override
        public int compare(ReturnSupply o1, ReturnSupply o2) {
            // Comparing o2 to o1 reverses the natural order, so a return timed 10:00 sorts before
            // one timed 09:00 on the same day.
            return o2.getSupplyReturn().getDocumentTime().compareTo(o1.getSupplyReturn().getDocumentTime());
        }
    }
}
