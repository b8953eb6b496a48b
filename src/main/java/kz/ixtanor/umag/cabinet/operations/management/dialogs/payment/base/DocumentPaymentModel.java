/*
 * Holds the state of a document payment dialog: the account choices, the selected account, three
 * linked amounts and an approval flag, which subclasses and their view models fill in.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class DocumentPaymentModel extends BaseModel {

    public MutableLiveData<Account> selectedAccount = new MutableLiveData<>();
    public MutableLiveData<List<Account>> accounts = new MutableLiveData<>();

    public AmountEditor totalAmount = new AmountEditor();
    public AmountEditor documentPayment = new AmountEditor();
    public AmountEditor leftToPay = new AmountEditor();

    public BooleanLiveData isPaymentApproved = new BooleanLiveData();

    public DocumentPaymentModel() {
        super();
        setDependencies();
    }

    /**
     * documentPayment takes the total as its value, and leftToPay is the total minus the payment.
     * For a total of 1000 and a payment of 400, leftToPay becomes 600.
     */
    private void setDependencies() {
        documentPayment.addCalculationSource(totalAmount, leftToPay -> leftToPay);
        leftToPay.addCalculationSource(documentPayment, documentPayment ->
                totalAmount.getAmount().subtract(documentPayment));
    }
}
