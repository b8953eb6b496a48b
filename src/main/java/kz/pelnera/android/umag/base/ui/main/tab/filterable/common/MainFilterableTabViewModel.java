/*
 * Turns filter-dialog callbacks and store changes into reloads. Applying stores the new map and
 * loads with it. Dropping resets to initial values and loads with those. A store change reloads
 * with whatever getFilters returns. Subclasses supply the filter source, the loading and the
 * reset.
 */
package kz.pelnera.android.umag.base.ui.main.tab.filterable.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback;
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabViewModel;
import kz.pelnera.android.umag.pojos.store.Store;

public abstract class MainFilterableTabViewModel<
        M extends MainFilterableTabModel, REPO extends BaseRepository
        >
        extends MainTabViewModel<M, REPO>
        implements OnApplyFiltersCallback {

    public MainFilterableTabViewModel(@NonNull Application app,
                                      LiveData<Store> currentStore) {
        super(app, currentStore);
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> newFilters) {
        // The caller's map is stored, not copied, so later writes to either one affect both.
        model.filters = newFilters;

        // An empty map leaves filtersApplied as it was; it is only ever set false in
        // onDropFilters.
        if (!newFilters.isEmpty()) model.filtersApplied.setValue(true);
        loadByFilter(newFilters);
    }

    @Override
    public void onDropFilters() {
        if (model.filtersApplied != null) model.filtersApplied.setValue(false);
        // The reset runs before the load, and model.filters is read afterwards, because the reset
        // may clear and refill that map.
        setInitialFilterValues();
        loadByFilter(model.filters);
    }

    @Override
    protected void onStoreChanged() {
        loadByFilter();
    }

    public void loadByFilter() {
        loadByFilter(getFilters());
    }

    public abstract HashMap<String, Object> getFilters();

    protected abstract void loadByFilter(HashMap<String, Object> filters);
    protected abstract void setInitialFilterValues();

}
