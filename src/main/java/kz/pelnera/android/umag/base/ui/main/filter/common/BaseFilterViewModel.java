/*
 * Filter view model that puts the filter map given at construction into its model.
 */
package kz.pelnera.android.umag.base.ui.main.filter.common;

import android.content.Context;

import java.util.HashMap;

import kz.pelnera.android.umag.base.view_model.BaseViewModel;
import kz.pelnera.android.umag.filters.FilterViewModelApi;

public abstract class BaseFilterViewModel<M extends BaseFilterModel> extends BaseViewModel<M> implements FilterViewModelApi {

    public BaseFilterViewModel(Context context, HashMap<String, Object> filters) {
        super(context);
        setFilters(filters);
    }

    public void setFilters(HashMap<String, Object> filters) {
        // A null map becomes a new empty one, so model.filters is non-null afterwards. Any other
        // map is stored by reference, so the caller's later edits reach the model.
        if (filters == null) {
            filters = new HashMap<>();
        }
        model.filters = filters;
    }

}
