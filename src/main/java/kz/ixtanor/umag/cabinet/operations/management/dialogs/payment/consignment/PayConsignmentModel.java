/*
 * Payment model for a supply: it adds the supply id and a payment date-time, which starts at the
 * current time, and turns the state into a DocumentPayment request.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base.DocumentPaymentModel;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPayment;

public class PayConsignmentModel extends DocumentPaymentModel {

    public int supplyId;

    public MutableLiveData<Date> time;

    PayConsignmentModel() {
        super();
        {
            time = new MutableLiveData<>();
            time.setValue(new Date(TimeUtils.getCurrentTimeMillis()));
        }
    }

    public DocumentPayment assemblePayment() {
        DocumentPayment payment = new DocumentPayment();

        // Without a selected account, the payment is returned blank, with no amount, supply or
        // date.
        if (selectedAccount.getValue() == null) return payment;

        payment.setAccountId(selectedAccount.getValue().getId());

        payment.setAmount(documentPayment.getAmount());
        payment.setSupplyId(supplyId);
        // The date is sent as text that includes seconds and a numeric time-zone offset.
        payment.setDate(DateFormats.withFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(time.getValue()));
        return payment;
    }
}
