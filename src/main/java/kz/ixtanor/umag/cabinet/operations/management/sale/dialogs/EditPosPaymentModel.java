/*
 * Collects the fields edited in the point-of-sale payment dialog (amount, payee account, time and
 * the account list to choose from) as observable values, and folds them back into a PosPayment
 * when the user saves. EditPosPaymentViewModel fills these fields from the dialog arguments and
 * the account repository; the save path is expected to call isAmountValid, through
 * canSavePosPayment, before stripPosPayment.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class EditPosPaymentModel extends BaseModel {

    public AmountEditor paymentAmount = new AmountEditor();
    public MutableLiveData<Account> selectedAccount= new MutableLiveData<>();
    public MutableLiveData<List<Account>> accounts= new MutableLiveData<>();
    public MutableLiveData<PosPayment> posPayment= new MutableLiveData<>();
    public CalendarLiveData time = new CalendarLiveData();

    /**
     * Stays NOT_IN_LIST unless the dialog arguments carry a position, and stripPosPayment uses it
     * to choose between a new id and the existing one.
     */
    protected int positionInList = ItemWithDetails.NOT_IN_LIST;

    public EditPosPaymentModel() {
    }

    /**
     * When a payment is already held, that same object is updated and returned rather than a fresh
     * one; selectedAccount must hold a value, because its id and name are read unconditionally.
     */
    public PosPayment stripPosPayment() {
        PosPayment posPayment = new PosPayment();
        if (this.posPayment.getValue() != null)
            posPayment = this.posPayment.getValue();

        if (positionInList == ItemWithDetails.NOT_IN_LIST)
            posPayment.setId(ItemWithDetails.NEW_ITEM);
        else
            posPayment.setId(this.posPayment.getValue().getId());

        posPayment.setAmount(this.paymentAmount.getAmount());
        posPayment.setPayeeAccountId(this.selectedAccount.getValue().getId());
        posPayment.setTime(this.time.getTime());

        posPayment.setAccountName(this.selectedAccount.getValue().getName());
        return posPayment;
    }

    /**
     * compareTo ignores scale, so an amount of 0.00 counts as zero and fails, while a negative
     * amount passes.
     */
    public boolean isAmountValid() {
        return paymentAmount != null &&
               paymentAmount.getAmount().compareTo(BigDecimal.ZERO) != 0;
    }

}
