/*
 * Builds the view model for the amount-range filter. getModelInstance supplies a fresh
 * FilterByAmountRangeModel. The constructor then restores fromAmount and toAmount from
 * previousFilters into it, which needs previousFilters to be non-null. getModel exposes that model
 * to the filter framework.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterByAmountRangeViewModel extends BaseFilterViewModel<FilterByAmountRangeModel> {

    public FilterByAmountRangeViewModel(@NonNull Application application, HashMap<String, Object> previousFilters) {
        super(application, previousFilters);
        model.initPreviousAmounts(previousFilters);
    }

    @Override
    protected FilterByAmountRangeModel getModelInstance() {
        return new FilterByAmountRangeModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
