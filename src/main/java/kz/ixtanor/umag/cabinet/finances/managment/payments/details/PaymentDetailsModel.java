package kz.ixtanor.umag.cabinet.finances.managment.payments.details;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Date;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * What the payment details screen shows. payment and paymentCustomField are kept to hand them to
 * the editor.
 */
public class PaymentDetailsModel extends BaseModel {
    public final MutableLiveData<String> expenseType = new MutableLiveData<>();
    public final MutableLiveData<Account> account = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> amount = new MutableLiveData<>();
    public final MutableLiveData<Date> time = new MutableLiveData<>();

    Payment payment;
    PaymentCustomField paymentCustomField;

    void stripPayment(Payment payment, PaymentCustomField paymentCustomField, String expenseTypeName) {
        this.payment = payment;
        this.paymentCustomField = paymentCustomField;
        amount.setValue(payment.getAmount());
        time.setValue(payment.getTime());
        comment.setValue(payment.getNote());
        expenseType.setValue(expenseTypeName);
    }
}
