package kz.ixtanor.umag.cabinet.finances.managment.payments.details;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.utils.Permissions;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentResponse;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.finances.repository.PaymentRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

/**
 * Loads the payment named by the "paymentsId" extra, its expense type, and its account from the
 * local database.
 */
public class PaymentDetailsViewModel extends AndroidViewModel {
    public final PaymentDetailsModel model = new PaymentDetailsModel();
    private final PaymentRepository repository;
    private final AccountRepository accountRepository;
    private final Permissions permissions;
    final Payment.Type paymentType;
    private final long paymentId;

    public PaymentDetailsViewModel(Application application, Intent intent) {
        super(application);
        repository = new PaymentRepository(application);
        accountRepository = new AccountRepository(application);
        permissions = new Permissions(application);
        model.setLoadingState(repository.loadingState);
        paymentType = (Payment.Type) intent.getSerializableExtra("paymentType");
        paymentId = intent.getLongExtra("paymentsId", Keys.defLong);
        loadPayment();
    }

    void loadPayment() {
        repository.loadPayment(paymentId, response -> {
            PaymentResponse body = response.body();
            Payment payment = body.getPayment();
            PaymentCustomField customField = body.getPaymentCustomFields() == null ? null : body.getPaymentCustomFields().get(payment.getId());
            CustomFieldItem item = customField == null || body.getCustomFieldItems() == null ? null : body.getCustomFieldItems().get(customField.getCustomFieldItemId());
            model.stripPayment(payment, customField, item == null ? null : item.getName());
            AppExecutors executors = AppExecutors.getInstance();
            executors.diskIO().execute(() -> model.account.postValue(accountRepository.accountDao.getAccountById(payment.getAccountId())));
        });
    }

    boolean canEditPayment() {
        return permissions.canEditPayments();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearCallbacks();
    }
}
