/*
 * Extends the date-filterable tab model, bound to the current store, with a LiveData map of
 * billing filters that BillingViewModel writes in loadByFilter and reads in getFilters.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.tab.filterable.date.MainDateFilterableTabModel;
import kz.pelnera.android.umag.pojos.store.Store;

public class BillingModel extends MainDateFilterableTabModel {

    /**
     * Starts with no value until getFilters or loadByFilter sets a map.
     */
    public MutableLiveData<HashMap<String, Object>> filters = new MutableLiveData<>();


    public BillingModel(LiveData<Store> currentStore) {
        super(currentStore);
    }

}
