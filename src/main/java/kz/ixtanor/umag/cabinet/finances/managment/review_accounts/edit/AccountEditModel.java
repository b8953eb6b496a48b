/*
 * Holds the account form state shared between the edit activity's layout and its ViewModel.
 * stripModel fills the form from an existing account. The two assemble methods turn the form back
 * into an Account, one for a new account and one for an edit. shouldClose signals the activity
 * when to finish.
 */
package kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.CloseAndCondition;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;

public class AccountEditModel extends BaseModel {

    public final TwoWayBindingLiveData<String> accountName = new TwoWayBindingLiveData<>();
    public final AmountEditor startingBalance = new AmountEditor();
    public final BooleanLiveData allowNegative = new BooleanLiveData(true);
    final MutableLiveData<CloseAndCondition> shouldClose = new MutableLiveData<>();
    /**
     * Default base for assembleNewAccount; stripModel replaces it when an account is passed in for
     * editing.
     */
    public Account account = new Account.Builder("").build();
    public BooleanLiveData isEditing = new BooleanLiveData();

    boolean fieldsAreValid() {
        return !TextUtils.isEmpty(accountName.getValue());
    }

    void stripModel(Account account) {
        this.account = account;
        accountName.setValue(account.getName());
        allowNegative.setValue(account.isAllowNegative());
    }

    /**
     * Only a new account gets a starting cash amount and a type, CUSTOM_BANK. All other fields
     * come from the current account's builder.
     */
    Account assembleNewAccount(){
        return account.newBuilder()
                .setName(accountName.getValue())
                .setCash(startingBalance.getAmount())
                .setAllowNegative(allowNegative.getValue())
                .setType(AccountType.CUSTOM_BANK)
                .build();
    }

    /**
     * Edits change only the name and allowNegative, so the balance, type and any other fields of
     * the loaded account pass through unchanged.
     */
    Account assembleAccount(){
        return account.newBuilder()
                .setName(accountName.getValue())
                .setAllowNegative(allowNegative.getValue())
                .build();
    }
}
