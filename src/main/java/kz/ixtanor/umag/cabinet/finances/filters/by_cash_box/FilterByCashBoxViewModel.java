/*
 * Loads the store's accounts off the main thread for the cash-box filter and copies each one with
 * its cash cleared. Back on the main thread it prepends a default entry with id -1, publishes the
 * list and restores any earlier selection. The load starts from the constructor, so the model's
 * list stays unset until the background query finishes.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_cash_box;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class FilterByCashBoxViewModel extends BaseFilterViewModel<FilterByCashBoxModel> {

    private final AccountRepository accountRepository;
    private final AppExecutors appExecutors;

    public FilterByCashBoxViewModel(@NonNull Application application, HashMap<String, Object> incomeFilters, FilterBaseRepositoryApi repository) {
        super(application, incomeFilters);
        accountRepository = new AccountRepository(application);
        appExecutors = AppExecutors.getInstance();
        loadAccountList(incomeFilters);
    }

    @Override
    protected FilterByCashBoxModel getModelInstance() {
        return new FilterByCashBoxModel();
    }

    @Override
    public FilterModelApi getModel() {
        return model;
    }

    private void loadAccountList(HashMap<String, Object> filters){
        appExecutors.diskIO().execute(() -> {
            // Runs on the disk executor because Room rejects queries on the main thread by
            // default.
            List<Account> accountList = accountRepository.accountDao.getAccounts(accountRepository.storeId());
            accountList = removeCash(accountList);
            final List<Account> finalAccountList = accountList;
            // Switches to the main thread because setValue may only be called there. The default
            // entry is added before publishing, so the fallback to index 0 in initPrevAccount
            // selects it.
            appExecutors.mainThread().execute(() -> {
                addDefaultAccount(finalAccountList);
                model.accounts.setValue(finalAccountList);
                model.initPrevAccount(filters);
            });
        });
    }

    private List<Account> removeCash(List<Account> accountList){
        // A fresh ArrayList, which addDefaultAccount later inserts into at index 0.
        List<Account> newList = new ArrayList<>();
        for (Account account: accountList){
            newList.add(new Account.Builder(account).setCash(null).build());
        }
        return newList;
    }

    private void addDefaultAccount(List<Account> accounts){
        String defaultAccountTitle = getAppContext().getString(R.string.filter_default_selection);
        accounts.add(0, new Account.Builder(defaultAccountTitle).setId(-1L).build());
    }
}
