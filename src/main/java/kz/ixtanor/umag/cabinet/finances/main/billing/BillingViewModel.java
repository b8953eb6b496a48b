/*
 * Connects BillingFragment to BillingModel and BillingRepository. It gives the base view model its
 * model and repository, stores new filter values in the model, and holds the selected pager tab
 * that the fragment writes and observes to rebuild its menu.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.repository.BillingRepository;

public class BillingViewModel extends MainFilterableTabViewModel<BillingModel, BillingRepository> {

    /**
     * Package-private so that BillingFragment, in the same package, can set it from the pager
     * callback and observe it.
     */
    IntLiveData selectedTabIndex = new IntLiveData();

    public BillingViewModel(Application application, LiveData<Store> currentStore) {
        super(application, currentStore);
    }

    @Override
    protected BillingModel getModel(LiveData<Store> currentStore) {
        return new BillingModel(currentStore);
    }

    @Override
    protected BillingRepository getRepository() {
        return new BillingRepository(getApplication());
    }

    @Override
    protected void setInitialFilterValues() {
        model.setInitialFilterValues();
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> newFilterValues) {
        // Only stores the new map in the model's LiveData and makes no repository call itself.
        model.filters.setValue(newFilterValues);
    }

    @Override
    public HashMap<String, Object> getFilters() {
        // The map is created on first read, so callers get an empty map rather than null before
        // any filter is applied.
        if (model.filters.getValue() == null)
            model.filters.setValue(new HashMap<>());
        return model.filters.getValue();
    }
}
