package kz.pelnera.android.umag.filters.common;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.filters.FilterBaseApi;

/**
 * Retains the component list and the shared filters map across configuration changes.
 */
public class CommonListFilterViewModel extends ViewModel {

    private final ArrayList<FilterBaseApi> filterBaseApis;
    private final HashMap<String, Object> filters;

    public CommonListFilterViewModel(List<FilterBaseApi> filterBaseApis, HashMap<String, Object> filters) {
        // The cast requires an ArrayList; any other List implementation throws ClassCastException.
        this.filterBaseApis = (ArrayList<FilterBaseApi>) filterBaseApis;
        this.filters = filters;
    }

    /**
     * Returns the live list rather than a copy; restoreFilterViews adds to it directly.
     */
    ArrayList<FilterBaseApi> getFilterBaseApis() {
        return filterBaseApis;
    }

    HashMap<String, Object> getFilters() {
        return filters;
    }
}
