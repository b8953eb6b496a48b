/*
 * Filter model whose getAssembledFilter and filters both return the same map object, so callers
 * read and change the live map. The constructor gives each model its own LoadingState through the
 * BaseModel setter.
 */
package kz.pelnera.android.umag.base.ui.main.filter.common;

import java.util.HashMap;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class BaseFilterModel extends BaseModel implements FilterModelApi {
    /**
     * Public, and replaced by BaseFilterViewModel.setFilters, which stores a non-null map.
     */
    public HashMap<String, Object> filters = new HashMap<>();

    public BaseFilterModel() {
        LoadingState loadingState = new LoadingState();
        setLoadingState(loadingState);
    }

    @Override
    public HashMap<String, Object> getAssembledFilter() {
        return filters;
    }

    @Override
    public HashMap<String, Object> filters() {
        return filters;
    }
}
