/*
 * Supplies a FilterByPriceTypeModel to the base view model, restores the earlier type after the
 * base constructor runs, and passes button clicks to the model through setPriceType.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;

public class FilterByPriceTypeViewModel extends BaseFilterViewModel<FilterByPriceTypeModel> {

    public FilterByPriceTypeViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);
        model.initPrevValues(filters);
    }

    @Override
    protected FilterByPriceTypeModel getModelInstance() {
        return new FilterByPriceTypeModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }

    void setPriceType(PriceType type) {
        // An unchanged type is ignored, so the observer does not run again. When nothing is
        // selected yet, the value is null, and any click goes through.
        if (type == model.priceType.getValue())
            return;
        model.priceType.setValue(type);
    }

}
