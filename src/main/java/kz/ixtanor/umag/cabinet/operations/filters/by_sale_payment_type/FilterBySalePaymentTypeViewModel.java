/*
 * View model for the sale payment type filter. It builds its model and seeds the selection from
 * the filters handed in through the factory.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_sale_payment_type;

import android.app.Application;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;

public class FilterBySalePaymentTypeViewModel extends BaseFilterViewModel<FilterBySalePaymentTypeModel> {
    public FilterBySalePaymentTypeViewModel(Application application, HashMap<String, Object> filters) {
        super(application, filters);

        // Runs after the superclass constructor, so the spinner opens on the value already in the
        // filters, or on ALL.
        model.initPreviousSalePaymentType(filters);
    }

    @Override
    protected FilterBySalePaymentTypeModel getModelInstance() {
        return new FilterBySalePaymentTypeModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
