/*
 * Supplies a FilterByMeasureModel to the base view model and, after the base constructor has set
 * up the inherited model field, restores the earlier measure selection from the filters map.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_measure;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterByMeasureViewModel extends BaseFilterViewModel<FilterByMeasureModel> {


    public FilterByMeasureViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);
        model.initPrevStatus(filters);
    }

    @Override protected FilterByMeasureModel getModelInstance() {
        return new FilterByMeasureModel();
    }

    @Override public FilterModelApi getModel() {
        return model;
    }
}
