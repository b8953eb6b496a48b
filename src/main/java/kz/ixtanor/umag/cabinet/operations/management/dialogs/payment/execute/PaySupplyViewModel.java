/*
 * Supplies PaySupplyModel to the shared document-payment view model and approves payments locally.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base.DocumentPaymentViewModel;
import kz.ixtanor.umag.cabinet.operations.repository.DocumentPaymentRepository;

public class PaySupplyViewModel extends DocumentPaymentViewModel<PaySupplyModel> {

     public PaySupplyViewModel(@NonNull Application application, Bundle arguments) {
         super(application, arguments);
    }

    @Override
    protected PaySupplyModel getModel() {
        return new PaySupplyModel();
    }

    @Override
    protected void pay() {
        // Approval makes no repository call; the dialog's observer builds and delivers the
        // details.
        model.isPaymentApproved.setValue(true);
    }

    /**
     * Exposes the repository held by the base class to callers outside the view model.
     */
    public DocumentPaymentRepository getRepository() {
        return repository;
    }
}
