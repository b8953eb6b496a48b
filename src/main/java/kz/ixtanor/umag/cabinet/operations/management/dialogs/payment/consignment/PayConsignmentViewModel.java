/*
 * Consignment payment view model: it adds the supply id to the base bundle handling, sends the
 * assembled payment and keeps the model's date-time in step with the pickers.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment;

import android.app.Application;
import android.os.Bundle;

import java.util.Date;

import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base.DocumentPaymentViewModel;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPayment;

public class PayConsignmentViewModel extends DocumentPaymentViewModel<PayConsignmentModel> {

    public PayConsignmentViewModel(Application application, Bundle bundle) {
        super(application, bundle);
    }

    @Override
    protected void processBundle(Bundle bundle) {
        // The base call loads the total. A missing supplyId key leaves the id at zero.
        super.processBundle(bundle);

        if (bundle.containsKey("supplyId")) {
            model.supplyId = bundle.getInt("supplyId", -1);
        }
    }

    @Override
    protected PayConsignmentModel getModel() {
        return new PayConsignmentModel();
    }

    @Override
    protected void pay() {
        DocumentPayment payment = model.assemblePayment();
        repository.payConsignment(payment, response -> {
            // The dialog observes this flag to notify its host and close.
            model.isPaymentApproved.setValue(true);
        });
    }

    void setDate(int year, int monthOfYear, int dayOfMonth) {
        // The helper receives the current model time, so the chosen date is combined with it
        // before being stored.
        Date newDate = TimeUtils.setNewDate(model.time.getValue(), year, monthOfYear, dayOfMonth);
        model.time.setValue(newDate);
    }

    void setTime(int hourOfDay, int minute) {
        Date newTime = TimeUtils.setNewTime(model.time.getValue(), hourOfDay, minute);
        model.time.setValue(newTime);
    }
}
