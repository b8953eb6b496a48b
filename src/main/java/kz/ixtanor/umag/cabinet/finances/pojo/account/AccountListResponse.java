package kz.ixtanor.umag.cabinet.finances.pojo.account;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * The store's accounts, as the account list endpoint sends them: {"accounts": [...]}.
 */
public class AccountListResponse {
    @Expose
    private List<Account> accounts;

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }
}
