/*
 * Filter view model for the zero-stock option. getModelInstance supplies the model type, the
 * constructor restores the previous selection, and getModel exposes the model through the generic
 * filter model interface.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterByZeroStockViewModel extends BaseFilterViewModel<FilterByZeroStockModel> {

    public FilterByZeroStockViewModel(Application application,
                                      HashMap<String, Object> prevFilters) {
        super(application, prevFilters);
        // Runs after super, so the previous selection is applied to the inherited model over its
        // false default.
        model.initPrevValue(prevFilters);
    }

    @Override
    protected FilterByZeroStockModel getModelInstance() {
        return new FilterByZeroStockModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
