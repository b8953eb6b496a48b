/*
 * View model that takes applied or dropped filters from the filter UI, stores them on the model,
 * notifies observers and then reloads through the abstract loadByFilter.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list.filterable;

import android.content.Context;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback;
import kz.pelnera.android.umag.base.view_model.BaseViewModel;

public abstract class BaseFilterableListViewModel<M extends BaseFilterableListModel> extends BaseViewModel<M> implements OnApplyFiltersCallback {

    public BaseFilterableListViewModel(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        // The model now holds the map passed in, not a copy of it.
        model.filters = filters;
        model.notifyFilterChanged();
        loadByFilter();
    }

    @Override
    public void onDropFilters() {
        // The reset comes before the reload, so the reload uses the reset filters.
        model.setInitialFilterValues();
        loadByFilter(getFilters());
    }

    public HashMap<String, Object> getFilters() {
        return model.filters;
    }

    public abstract void loadByFilter(HashMap<String, Object> filters);

    public void loadByFilter(){
        loadByFilter(getFilters());
    }
}
