/*
 * Supplies PayReturnConsignmentModel to the shared document-payment view model. It approves
 * payments locally and updates the model's date and time from the pickers.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Date;

import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base.DocumentPaymentViewModel;

public class PayReturnConsignmentViewModel extends DocumentPaymentViewModel<PayReturnConsignmentModel> {

    public PayReturnConsignmentViewModel(@NonNull Application application, Bundle arguments) {
        super(application, arguments);
    }

    @Override
    protected void processBundle(Bundle arguments) {
        // No extra arguments are read here, so the bundle is handled only by the base class.
        super.processBundle(arguments);
    }

    @Override
    protected PayReturnConsignmentModel getModel() {
        return new PayReturnConsignmentModel();
    }

    @Override
    protected void pay() {
        // Approval is immediate and makes no repository call. The dialog's observer then builds
        // and delivers the payment.
        model.isPaymentApproved.setValue(true);
    }

    void setDate(int year, int month, int dayOfMonth) {
        // The new Date is derived from the current value through TimeUtils. It is set
        // synchronously, so the time picker that opens next reads the updated date.
        Date date = TimeUtils.setNewDate(model.time.getValue(), year, month, dayOfMonth);
        model.time.setValue(date);
    }

    void setTime(int hourOfDay, int minute) {
        Date date = TimeUtils.setNewTime(model.time.getValue(), hourOfDay, minute);
        model.time.setValue(date);
    }
}
