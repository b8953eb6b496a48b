/*
 * Backs the point-of-sale payment dialog. It seeds EditPosPaymentModel from the dialog arguments,
 * either from an existing payment or with the current time for a new one. It then loads the
 * selectable accounts through AccountRepository and applies date and time picks to the model's
 * calendar. canSavePosPayment gates saving on a nonzero amount and a chosen account.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.utils.list.ListUtil;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;

public class EditPosPaymentViewModel extends AndroidViewModel {

    protected final EditPosPaymentModel model;
    public final AccountRepository accountRepository;

    private final AppExecutors appExecutors;

    public EditPosPaymentViewModel(Application application, Bundle arguments) {
        super(application);
        accountRepository = new AccountRepository(application);
        model = new EditPosPaymentModel();
        appExecutors = AppExecutors.getInstance();

        // Arguments are applied before the accounts load, so an edited payment already shows its
        // account, built from the stored id and name, while the list is still loading.
        processBundle(arguments);
        loadAccounts();
    }

    /**
     * The bundle must be non-null, because containsKey is called on it directly.
     */
    private void processBundle(Bundle bundle) {
        if (bundle.containsKey("posPayment")) {
            PosPayment posPayment = (PosPayment) bundle.getSerializable("posPayment");
            Account account = new Account.Builder(posPayment.getPayeeAccountId())
                    .setName(posPayment.getAccountName())
                    .build();

            model.posPayment.setValue(posPayment);
            model.paymentAmount.setValue(posPayment.getAmount());
            model.time.setTime(posPayment.getTime());
            model.selectedAccount.setValue(account);
        } else {
            model.time.setTime(new Date());
        }

        if (bundle.containsKey("positionInList")) {
            model.positionInList = bundle.getInt("positionInList");
        }
    }

    /**
     * The response callback drops out early when the body is null, leaving the account list empty.
     */
    private void loadAccounts() {
        accountRepository.getAccounts(callback ->  {
            if (callback.body() == null) return;

            List<Account> list = callback.body().getAccounts();

            // Only non-deleted accounts that are not POS accounts can be selected
            List<Account> filteredList = (List<Account>) ListUtil.filter(list, account -> {
                boolean isDeleted = account.getDeleted();
                boolean isPosAccount = account.getType().equals(AccountType.POS);
                return !isPosAccount && !isDeleted;
            });

            // The filtered list is published to the picker, while the full list, including deleted
            // and POS accounts, is written to the local account table on the disk executor.
            model.accounts.setValue((ArrayList<Account>) filteredList);
            appExecutors.diskIO().execute(() -> accountRepository.accountDao.insertAccounts(list));
        });
    }

    /**
     * Only the hour and minute of the calendar change, so the chosen date is kept.
     */
    protected void setNewEditTime(int hourOfDay, int minute) {
        model.time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        model.time.set(Calendar.MINUTE, minute);
    }

    protected void setNewEditDate(int year, int month, int dayOfMonth) {
        model.time.getValue().set(Calendar.YEAR, year);
        model.time.set(Calendar.MONTH, month);
        model.time.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    /**
     * Both checks are required before stripPosPayment, because stripPosPayment reads the selected
     * account without a null check.
     */
    public boolean canSavePosPayment() {
        return model.isAmountValid() && model.selectedAccount.getValue() != null;
    }
}
