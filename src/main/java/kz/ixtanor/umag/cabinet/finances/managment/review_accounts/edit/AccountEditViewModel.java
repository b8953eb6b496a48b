/*
 * Drives the account create and edit screen. It sets up the form model from the launching intent
 * and shares the repository's loading state with it. It also sends create or update requests to
 * AccountRepository. After a successful response it writes the same account to the local DAO on a
 * disk executor. It then posts a success message and sets shouldClose to CHANGED.
 */
package kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.base.tools.CloseAndCondition;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class AccountEditViewModel extends AndroidViewModel {

    public AccountEditModel model = new AccountEditModel();
    private AccountRepository repository;
    private AppExecutors appExecutors;

    AccountEditViewModel(Application application) {
        super(application);
    }

    public AccountEditViewModel(Application application, Intent intent) {
        super(application);
        repository = new AccountRepository(application);
        appExecutors = AppExecutors.getInstance();
        initConstructor(intent, repository);
    }

    private void initConstructor(Intent intent, AccountRepository repository) {
        this.repository = repository;
        model.setLoadingState(repository.loadingState);
        processIntent(intent);
    }

    private void processIntent(Intent intent) {
        // The presence of the key alone selects edit mode. If its value is null, the model asks
        // the screen to close as UNCHANGED instead of showing an empty edit form.
        if (intent.hasExtra("accountDetails")) {
            model.isEditing.setValue(true);
            Account account = (Account) intent.getSerializableExtra("accountDetails");
            if (account != null) {
                model.stripModel(account);
            } else {
                model.shouldClose.setValue(CloseAndCondition.UNCHANGED);
            }
        }
    }

    void createAccount(){
        Account account = model.assembleNewAccount();
        repository.createAccount(account, response -> {
            // The DAO write runs on the disk executor to keep it off the thread delivering the
            // response. It stores the locally assembled account, not the response body.
            appExecutors.diskIO().execute(() -> repository.accountDao.insertAccount(account));
            model.message.setValue(new StringValue.StringResource(R.string.account_review_create_success));
            model.shouldClose.setValue(CloseAndCondition.CHANGED);
        });
    }

    void saveAccount(){
        Account account = model.assembleAccount();
        repository.updateAccount(account, response -> {
            appExecutors.diskIO().execute(() -> repository.accountDao.updateAccount(account));
            model.message.setValue(new StringValue.StringResource(R.string.account_review_edit_success));
            model.shouldClose.setValue(CloseAndCondition.CHANGED);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The callbacks given to the repository capture this ViewModel's model, so they are
        // cleared when the ViewModel is destroyed.
        repository.clearCallbacks();
    }

}
