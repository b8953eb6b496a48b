/*
 * Supplies a FilterByMarkupModel to the base view model and, once the base constructor has run,
 * seeds it from the earlier filters map. setMarkupType is the path by which button clicks change
 * the type.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.MarkupType;

public class FilterByMarkupViewModel extends BaseFilterViewModel<FilterByMarkupModel> {

    public FilterByMarkupViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);

        // This has to follow super, because the model field is set up by the base class.
        model.initPrevMarkUpValues(filters);
    }

    @Override protected FilterByMarkupModel getModelInstance() {
        return new FilterByMarkupModel();
    }

    @Override public FilterModelApi getModel() {
        return model;
    }


    void setMarkupType(MarkupType type) {
        // Enum values can be compared by reference. Skipping an unchanged type keeps the observer
        // from resetting the buttons and range keys again.
        if (model.markupType.getValue() == type)
            return;
        model.markupType.setValue(type);
    }

}
