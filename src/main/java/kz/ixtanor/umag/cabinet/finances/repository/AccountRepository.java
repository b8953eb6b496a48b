/*
 * Fetches, creates and updates accounts for the current store through an AccountService built from
 * ApiUtils, and exposes an AccountDao taken from the app database. Each request method first turns
 * on the inherited loading state. It then enqueues the call scoped by storeId() and hands the
 * result to the caller's RepoCallback through a SimpleValidationCallBack.
 */
package kz.ixtanor.umag.cabinet.finances.repository;

import android.app.Application;

import java.util.List;

import kz.pelnera.android.umag.UmagApp;
import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.pojos.server.ApiResponse;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.finances.db.AccountDao;
import kz.ixtanor.umag.cabinet.finances.db.AccountDaoProvider;
import kz.ixtanor.umag.cabinet.finances.pojo.account.AccountListResponse;
import kz.ixtanor.umag.cabinet.finances.rest.services.AccountService;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

public class AccountRepository extends StoreProviderRepository {
    public AccountDao accountDao;
    private final AccountService accountService;

    public AccountRepository(Application application) {
        super(application);
        this.accountService = ApiUtils.withClient(application).create(AccountService.class);
        // The cast chain requires the Application to be an UmagApp whose getDatabase() result
        // implements AccountDaoProvider; any other application makes the constructor throw
        // ClassCastException.
        this.accountDao = ((AccountDaoProvider) ((UmagApp) application).getDatabase()).accountDao();
    }

    public void getAccounts(RepoCallback<AccountListResponse> callback) {
        // Loading is switched on before the request is enqueued, so the loading state is already
        // set when the asynchronous response arrives.
        enableLoading();
        accountService.getAccounts(storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void createAccount(Account newAccount, RepoCallback<ApiResponse> callback) {
        enableLoading();
        accountService.createAccount(newAccount, storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void updateAccount(Account account, RepoCallback<ApiResponse> callback) {
        enableLoading();
        accountService.updateAccount(account, storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    /**
     * The request is scoped by both the current store and the given agent id; agentId is a boxed
     * Long and is passed on as is.
     */
    public void getAgentAccounts(Long agentId, RepoCallback<List<Account>> callback) {
        enableLoading();
        accountService.getAgentAccounts(storeId(), agentId).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }
}
