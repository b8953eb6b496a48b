/*
 * Holds the zero-stock flag for the filter, false by default. initPrevValue restores it from a
 * previous filter map and resets it to false when the "includeZeros" key is absent.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;

public class FilterByZeroStockModel extends BaseFilterModel {
    public final BooleanLiveData includeZeroStock = new BooleanLiveData(false);

    FilterByZeroStockModel() {
    }

    void initPrevValue(HashMap<String, Object> prevListFilters) {
        if (prevListFilters.containsKey("includeZeros")) {
            // The stored value is cast to Boolean, so a value of another type under this key would
            // fail here.
            includeZeroStock.setValue((Boolean) prevListFilters.get("includeZeros"));
        } else {
            includeZeroStock.setValue(false);
        }
    }
}
