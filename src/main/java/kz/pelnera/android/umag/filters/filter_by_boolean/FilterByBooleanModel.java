/*
 * Holds one on/off filter's state: an observable checked flag that starts false, the map key it is
 * stored under, and its label. The key must be set before initPrevValue reads the earlier value.
 */
package kz.pelnera.android.umag.filters.filter_by_boolean;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;

public class FilterByBooleanModel extends BaseFilterModel {

    public final BooleanLiveData value;
    public String key;
    public String filterTitle;

    public FilterByBooleanModel() {
        super();
        value = new BooleanLiveData(false);
    }

    /**
     * If the key is absent, the flag goes back to false.
     */
    public void initPrevValue(HashMap<String, Object> filters) {
        if (filters.containsKey(key))
            value.setValue((Boolean) filters.get(key));
        else value.setValue(false);
    }

    //  задать параметры фильтра
    public void setKeyAndFilterTitle(String key, String checkboxLabel) {
        this.key = key;
        this.filterTitle = checkboxLabel;
    }
}
