/*
 * Holds the account filter's list and current selection, and restores that selection from earlier
 * filters once the list is loaded.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_cash_box;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class FilterByCashBoxModel extends BaseFilterModel {

    public final MutableLiveData<Account> account = new MutableLiveData<>();
    public final MutableLiveData<List<Account>> accounts = new MutableLiveData<>();

    /**
     * Requires accounts to be set and non-empty; with no saved accountId it selects index 0, and a
     * saved id that matches no account leaves the selection unchanged.
     */
    void initPrevAccount(HashMap<String, Object> filters){
        if (filters.containsKey("accountId")){
            for (Account a: accounts.getValue()){
                if (a.getId().equals(filters.get("accountId"))){
                    account.setValue(a);
                    break;
                }
            }
        } else {
            account.setValue(accounts.getValue().get(0));
        }
    }
}
