/*
 * Drives the transfer screen. The constructor builds the model and repository, shares the
 * repository's loading state with the model, and then either closes the screen (no stores) or
 * reads the intent. An intent with "transferId" loads an existing transfer; without it, a new
 * transfer gets the first store and the current user. The activity requests accounts per store as
 * selections change. sendTransfer validates, assembles, and then creates or edits through the
 * repository, setting model.close in the success callbacks. onCleared drops the repository's
 * callbacks when the view model is destroyed.
 */
package kz.ixtanor.umag.cabinet.finances.managment.transfers;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.pojos.server.ApiResponse;
import kz.pelnera.android.umag.utils.AccountUtil;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.Permissions;
import kz.pelnera.android.umag.utils.StringValue.StringResource;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;
import kz.ixtanor.umag.cabinet.finances.repository.TransferRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

import retrofit2.Response;

import timber.log.Timber;

public class TransferViewModel extends AndroidViewModel {


    public TransferModel model;
    private TransferRepository repository;
    private Permissions permissions;


    public TransferViewModel(Application application, Intent intent) {
        super(application);
        model = new TransferModel();
        repository = new TransferRepository(application);
        permissions = new Permissions(application);
        // The model shows the repository's loading state, so enableLoading and disableLoading
        // calls here affect the screen.
        model.setLoadingState(repository.loadingState);
        if (isNoStoresLoaded()) {
            model.message.setValue(new StringResource(R.string.error_no_stores_available));
            // Because close is set during construction, the activity finishes as soon as its
            // observer starts.
            model.close.setValue(true);
        } else {
            processIntent(intent);
        }
    }

    private void processIntent(Intent intent) {
        if (intent.hasExtra("transferId")) {
            // hasExtra was checked first, so the defLong default is not reached through this
            // branch.
            long transferId = intent.getLongExtra("transferId", Keys.defLong);
            loadTransfer(transferId);
            model.isNewTransfer = false;
        } else {
            // For a new transfer the first store becomes the donator, which starts loading the
            // accounts.
            model.setDefault();
            model.isNewTransfer = true;
            try {
                // If getUser throws Resources.NotFoundException, a message is shown and the screen
                // closes instead of staying with a transfer that has no user.
                model.transfer.setUser(getUser());
            } catch (Resources.NotFoundException e) {
                Timber.e(e);
                e.printStackTrace();
                model.message.setValue(new StringResource(R.string.error_no_account_available));
                model.close.setValue(true);
            }
        }
    }

    private boolean isNoStoresLoaded() {
        return LastSelectedStore.getInstance().getStoreList() == null;
    }

    private void loadTransfer(long transferId) {
        model.loadingState.sendStatus(R.string.status_loading_data);
        // stripTransfer receives the response body and selects the donator store, which continues
        // the loading chain.
        repository.getTransfer(transferId, response -> model.stripTransfer(response.body()));
    }

    public void getDonatorAccountsByStoreId(Long donatorStoreId) {
        // Paired with disableLoading at the end of the callback.
        repository.enableLoading();
        repository.getAccountsByStoreId(donatorStoreId, response -> {
            List<Account> accountList = response.body();
            // A null body becomes an empty array, so the donator account list is cleared rather
            // than left from the previous store.
            model.donatorAccountAutoCompleteModel.setWholeSetOfData(accountList != null ? accountList.toArray(new Account[0]) : new Account[0]);
            if (accountList != null && accountList.size() > 0) {
                Account defaultAccount = null;
                // When editing, the saved fromAccountId is preferred. If it is absent from this
                // store's list, for example after the user switched stores, the first account is
                // chosen instead.
                if (!model.isNewTransfer) {
                    defaultAccount = model.getAccountById(accountList, model.transfer.getFromAccountId());
                }
                defaultAccount = defaultAccount != null ? defaultAccount : accountList.get(0);
                model.donatorAccountAutoCompleteModel.setSelection(defaultAccount);
            }
            repository.disableLoading();
        });
    }

    public void getReceiverAccountsByStoreId(Long receiverStoreId) {
        repository.enableLoading();
        repository.getAccountsByStoreId(receiverStoreId, response -> {
            List<Account> accountList = response.body();
            // Mirrors the donator logic, but for the receiver list and toAccountId.
            model.receiverAccountAutoCompleteModel.setWholeSetOfData(accountList != null ? accountList.toArray(new Account[0]) : new Account[0]);
            if (accountList != null && accountList.size() > 0) {
                Account defaultAccount = null;
                if (!model.isNewTransfer) {
                    defaultAccount = model.getAccountById(accountList, model.transfer.getToAccountId());
                }
                defaultAccount = defaultAccount != null ? defaultAccount : accountList.get(0);
                model.receiverAccountAutoCompleteModel.setSelection(defaultAccount);
            }
            repository.disableLoading();
        });
    }

    public void setNewEditDate(int year, int month, int dayOfMonth) {
        // TimeUtils builds the new value from the current date, and the result replaces
        // model.date.
        Date newEditDate = TimeUtils.setNewDate(model.date.getValue(), year, month, dayOfMonth);
        model.date.setValue(newEditDate);
    }

    public void setNewEditTime(int hourOfDay, int minute) {
        Date newEditTime = TimeUtils.setNewTime(model.date.getValue(), hourOfDay, minute);
        model.date.setValue(newEditTime);
    }

    public void sendTransfer() {
        if (!isTransferValid()) return;
        Transfer transfer = model.getAssembledTransfer();
        // isNewTransfer decides between a create call and an edit call on the same assembled
        // transfer.
        if (model.isNewTransfer) {
            model.loadingState.sendStatus(R.string.status_creating_transfer);
            // The success callbacks ignore the response body. They only show a message and close
            // the screen.
            repository.createTransfer(transfer, this::transferCreated);
        } else {
            model.loadingState.sendStatus(R.string.status_editing_transfer);
            repository.editTransfer(transfer, this::transferEdited);
        }
    }

    private boolean isTransferValid() {
        Account donatorAccount = model.donatorAccountAutoCompleteModel.getSelection().getValue();
        Account receiverAccount = model.receiverAccountAutoCompleteModel.getSelection().getValue();

        if (donatorAccount == null) {
            setMessage(R.string.toast_choose_from_account);
            return false;
        }

        if (receiverAccount == null) {
            setMessage(R.string.toast_choose_to_account);
            return false;
        }

        // Rejects moving money to the same account, judged by Account.equals.
        if (receiverAccount.equals(donatorAccount)) {
            setMessage(R.string.toast_same_account_selected);
            return false;
        }

        // A zero amount is rejected before anything is sent.
        if (BigDecimalUtil.isZero(model.transferAmount.getAmount())) {
            setMessage(R.string.toast_transfer_amount_is_zero);
            return false;
        }

        return true;
    }

    private User getUser() {
        // The id comes from AccountUtil and is wrapped in a new User object.
        Long userId = AccountUtil.getUserId(getApplication());
        return new User(userId);
    }

    private void transferEdited(Response<ApiResponse> response) {
        setMessage(R.string.toast_transfer_edited);
        model.close.setValue(true);
    }

    private void transferCreated(Response<ApiResponse> response) {
        setMessage(R.string.toast_transfer_created);
        model.close.setValue(true);
    }

    private void setMessage(int messageResId) {
        model.message.setValue(new StringResource(messageResId));
    }

    public Calendar getDateAsCalendar() {
        // Supplies the time picker's starting value from model.date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(model.date.getValue());
        return calendar;
    }

    public boolean canEditTransfer() {
        return permissions.canEditTransfer();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the repository callbacks so that late responses are not delivered after the view
        // model is gone.
        repository.clearCallbacks();
    }
}
