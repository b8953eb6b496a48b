/*
 * Holds a list of cash moves as Transfer objects, alongside EntityByIdMap collections of users,
 * stores and accounts, all populated by Gson. It has only getters, so after parsing the fields are
 * changed only through the returned collections themselves. Any part missing from the JSON stays
 * null.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.transfers;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class CashMoveListResponse {
    @Expose
    private List<Transfer> cashMoves;
    @Expose
    private EntityByIdMap<User> users;
    @Expose
    private EntityByIdMap<Store> stores;
    @Expose
    private EntityByIdMap<Account> accounts;


    public List<Transfer> getCashMoves() {
        return cashMoves;
    }

    public EntityByIdMap<Store> getStores() {
        return stores;
    }

    public EntityByIdMap<Account> getAccounts() {
        return accounts;
    }

    public EntityByIdMap<User> getUsers() {
        return users;
    }
}
