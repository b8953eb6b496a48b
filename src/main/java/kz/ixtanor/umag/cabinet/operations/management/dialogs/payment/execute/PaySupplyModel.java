/*
 * Supply payment model that adds a consignment flag to the shared document-payment state. It turns
 * the selection into SupplyPaymentDetails.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base.DocumentPaymentModel;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;

public class PaySupplyModel extends DocumentPaymentModel {

    /**
     * Bound to the consignment toggle; the dialog zeros the amount whenever it becomes true.
     */
    public BooleanLiveData isConsignment = new BooleanLiveData();

    PaySupplyModel() {}

    SupplyPaymentDetails assembledPaymentDetail() {
        // -1 marks the case where no account is selected; with account 7 selected the details
        // carry 7.
        long selectedAccountId = selectedAccount.getValue() == null
                ? -1
                : selectedAccount.getValue().getId();
        SupplyPaymentDetails paymentDetails = new SupplyPaymentDetails();
        paymentDetails.setAccountId(selectedAccountId);
        paymentDetails.setIsConsignment(isConsignment.getValue());
        paymentDetails.setConsignmentAmount(documentPayment.getAmount());
        return paymentDetails;
    }

}
