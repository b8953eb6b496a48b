/*
 * Base view model for paying a document: it creates the subclass's model, reads the starting total
 * from the arguments bundle and loads the accounts. The model must exist before processBundle and
 * loadAccounts run, since both write into it. Subclasses extend processBundle and supply pay.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.base;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.utils.list.ListUtil;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.operations.repository.DocumentPaymentRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public abstract class DocumentPaymentViewModel<M extends DocumentPaymentModel> extends AndroidViewModel {

    public M model;

    protected DocumentPaymentRepository repository;

    private final AccountRepository accountRepository;
    private final AppExecutors appExecutors;

    public DocumentPaymentViewModel(Application application,
                                    Bundle bundle) {
        super(application);
        {
            // getModel runs inside the base constructor, before subclass fields are initialised,
            // so implementations must build the model without relying on them.
            model = getModel();

            repository = new DocumentPaymentRepository(application);
            accountRepository = new AccountRepository(application);

            model.setLoadingState(repository.loadingState);

            appExecutors = AppExecutors.getInstance();
        }
        processBundle(bundle);

        loadAccounts();
    }

    protected void processBundle(Bundle bundle) {
        // The total arrives as a Serializable BigDecimal. Without the key, the total stays as the
        // model created it.
        if (bundle.containsKey("totalAmount")) {
            BigDecimal totalAmount = ((BigDecimal) bundle.getSerializable("totalAmount"));
            model.totalAmount.setValue(totalAmount);
        }
    }

    private void loadAccounts() {
        accountRepository.getAccounts(response -> {
            // The list shown in the UI drops deleted accounts, while the full list, deleted ones
            // included, is written to the local database on the disk executor to keep that write
            // off the calling thread.
            List<Account> accountList = response.body().getAccounts();

            ArrayList<Account> filteredAccounts = (ArrayList<Account>) ListUtil.filter(accountList,
                    account -> !account.getDeleted());

            model.accounts.setValue(filteredAccounts);

            appExecutors.diskIO().execute(
                    () -> accountRepository.accountDao.insertAccounts(accountList));
        });
    }

    protected abstract M getModel();

    protected abstract void pay();
}
