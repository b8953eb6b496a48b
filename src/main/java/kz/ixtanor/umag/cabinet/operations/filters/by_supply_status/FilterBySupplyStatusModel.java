/*
 * Keeps the list of supply statuses and the current one as LiveData. It restores the current
 * status from the boolean "isProvided" entry in a filters map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_supply_status;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.operations.pojo.Status;

public class FilterBySupplyStatusModel extends BaseFilterModel {

    public final MutableLiveData<Status> supplyStatus = new MutableLiveData<>();
    public final MutableLiveData<Status[]> supplyStatuses = new MutableLiveData<>();

    FilterBySupplyStatusModel() {
        this.supplyStatuses.setValue(Status.getValues());
    }

    /**
     * true gives EXECUTED and false gives DRAFT. With no entry, the status stays unset, and
     * observers of supplyStatus are not called until one is chosen.
     */
    void initPrevDocumentTypes(HashMap<String, Object> filters) {
        if (filters.containsKey("isProvided")) {
            if ((boolean)filters.get("isProvided")) {
                supplyStatus.setValue(Status.EXECUTED);
            } else {
                supplyStatus.setValue(Status.DRAFT);
            }
        }
    }
}
