/*
 * Holds a tab's filter values in a string-keyed map, plus an observable flag telling whether
 * filters are applied, on top of the store-aware model.
 */
package kz.pelnera.android.umag.base.ui.main.tab.filterable.common;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.model.StoreChangeAwareModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.pojos.store.Store;

public class MainFilterableTabModel extends StoreChangeAwareModel {

    /**
     * Replaced by reference when filters are applied, so older references to the map go stale.
     */
    public HashMap<String, Object> filters = new HashMap<>();
    public BooleanLiveData filtersApplied = new BooleanLiveData();

    public MainFilterableTabModel(LiveData<Store> currentStore) {
        super(currentStore);
    }
}
