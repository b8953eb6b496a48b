/*
 * Serves as the view model of the type filter: it supplies a fresh FilterByProductTypeModel and,
 * right after base construction, restores any earlier type selection.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_product_type;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterByProductTypeViewModel extends BaseFilterViewModel<FilterByProductTypeModel> {
    public FilterByProductTypeViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);
        // Reads "type" from the incoming filters so that reopening the filter shows the earlier
        // choice.
        model.initPreviousProductType(filters);
    }

    @NonNull
    @Override
    protected FilterByProductTypeModel getModelInstance() {
        return new FilterByProductTypeModel();
    }

    @NonNull
    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
