/*
 * View model for a boolean filter. It passes the application and the filters map to its base
 * class, supplies a new FilterByBooleanModel as its model, and exposes that model through the
 * FilterModelApi interface.
 */
package kz.pelnera.android.umag.filters.filter_by_boolean;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterByBooleanViewModel extends BaseFilterViewModel<FilterByBooleanModel> {

    public FilterByBooleanViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);
    }

    @Override
    protected FilterByBooleanModel getModelInstance() {
        return new FilterByBooleanModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }

}
