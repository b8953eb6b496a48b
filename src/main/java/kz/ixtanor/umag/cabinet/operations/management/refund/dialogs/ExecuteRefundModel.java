/*
 * Holds the amounts behind the refund payment dialog and links them with AmountEditor calculation
 * sources. totalAmount feeds paymentAmount and amountToRefund, and paymentAmount feeds leftToPay.
 * bonusAmount is read inside the formulas rather than registered as a source, so it has to hold
 * its value before totalAmount is set, as ExecuteRefundViewModel does.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class ExecuteRefundModel extends BaseModel {

    public MutableLiveData<Account> account = new MutableLiveData<>();
    public MutableLiveData<List<Account>> accounts = new MutableLiveData<>();
    public AmountEditor totalAmount = new AmountEditor();
    public AmountEditor paymentAmount = new AmountEditor();
    public AmountEditor leftToPay = new AmountEditor();
    public AmountEditor debtAmount = new AmountEditor();
    public AmountEditor customerBonusAmount = new AmountEditor();
    public AmountEditor amountToRefund = new AmountEditor();
    public AmountEditor bonusAmount = new AmountEditor();
    public AmountEditor receivedCashAmount = new AmountEditor();

    public BooleanLiveData isLocked = new BooleanLiveData();
    public BooleanLiveData isLoyaltySystemEnabled = new BooleanLiveData();

    public BooleanLiveData isPaymentApproved = new BooleanLiveData();

    /**
     * Read once from the shared currency holder when the model is built.
     */
    public Currency currency = CurrencyLiveData.getInstance().getValue();

    /**
     * Package-private; ExecuteRefundViewModel creates it.
     */
    ExecuteRefundModel() {
        setDependencies();
    }

    private void setDependencies() {
        // Payment defaults to total minus bonus, clamped at zero: a total of 1000 with a bonus of
        // 1200 gives 0 rather than -200.
        paymentAmount.addCalculationSource(totalAmount, value -> value.subtract(bonusAmount.getAmount()).max(BigDecimal.ZERO));
        // This check runs only here, in the constructor. Values computed later from totalAmount
        // are kept at zero or above by the calculation above.
        if (paymentAmount.getAmount().compareTo(BigDecimal.ZERO) < 0) paymentAmount.setValue(BigDecimal.ZERO);

        // Unlike paymentAmount this is not clamped, so the same numbers give -200.
        amountToRefund.addCalculationSource(totalAmount, value -> value.subtract(bonusAmount.getAmount()));
        // leftToPay = total - bonus (at least zero) - payment. For example, 1000 - 200 - 800 = 0.
        leftToPay.addCalculationSource(paymentAmount, value -> totalAmount.getAmount().subtract(bonusAmount.getAmount()).max(BigDecimal.ZERO).subtract(value));
    }
}
