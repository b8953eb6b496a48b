/*
 * Fills the payment type filter's model when it is constructed: it publishes every Payment.Type as
 * the choices, then restores any earlier selection from the incoming filters.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_payment_type;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;

public class FilterByPaymentTypeViewModel extends BaseFilterViewModel<FilterByPaymentTypeModel> {

    public FilterByPaymentTypeViewModel(@NonNull Application application, HashMap<String, Object> filters) {
        super(application, filters);
        // The choices are set before the previous selection is restored, so the list already
        // exists when paymentType gets its value.
        initTypes();
        model.initPreviousPaymentType(filters);
    }

    private void initTypes() {
        model.paymentTypes.setValue(Payment.Type.values());
    }

    @Override
    protected FilterByPaymentTypeModel getModelInstance() {
        return new FilterByPaymentTypeModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
