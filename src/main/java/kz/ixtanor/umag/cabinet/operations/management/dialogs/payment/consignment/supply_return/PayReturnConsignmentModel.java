/*
 * Payment model for a supply return that adds a selected date and time to the shared
 * document-payment state. It builds the ReturnPayment that the dialog passes to its host.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base.DocumentPaymentModel;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;

public class PayReturnConsignmentModel extends DocumentPaymentModel {

    /**
     * Holds the payment moment shown in the dialog. The date and time pickers update it through
     * the view model.
     */
    public MutableLiveData<Date> time;

    PayReturnConsignmentModel() {
        time = new MutableLiveData<>();
        // Defaults to the current time, so a payment made without opening the pickers is dated
        // now.
        time.setValue(new Date(TimeUtils.getCurrentTimeMillis()));
    }

    @NonNull
    public ReturnPayment assemblePayment() {
        ReturnPayment payment = new ReturnPayment();
        // When no account is selected, the payment comes back empty, with no account, amount or
        // date set.
        if (selectedAccount.getValue() == null)
            return payment;
        payment.setAccountId(selectedAccount.getValue().getId());
        payment.setAmount(documentPayment.getAmount());
        payment.setDate(time.getValue());
        return payment;
    }
}
