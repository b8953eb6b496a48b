/*
 * Extends Account with the name of a store. Every other account field is passed straight to the
 * Account constructor; only store is kept here.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.dash;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;

public class StoreAccount extends Account {
    @Expose
    private String store;

    /**
     * Arguments follow the Account constructor's order, with store appended last. Swapping two
     * same-typed arguments, such as the Long ids, still compiles.
     */
    public StoreAccount(Long id, Long organizationId, String name, Long parentId, Boolean isActive, Boolean isDeleted, Long currencyId, Long bankId, Long cashboxId, BigDecimal balance, Boolean isArchived, AccountType type, Boolean isDefault, String code, String description, String store) {
        super(id, organizationId, name, parentId, isActive, isDeleted, currencyId, bankId, cashboxId, balance, isArchived, type, isDefault, code, description);
        this.store = store;
    }

    public String getStore() {
        return store;
    }
}
