/*
 * Holds the transfer form's state as LiveData and auto-complete models, and converts between that
 * state and a Transfer. The store list is read once from LastSelectedStore when the model is
 * built. The donator stores are filled here, while the receiver stores are filled later by the
 * activity's currency observer. stripTransfer copies a loaded Transfer into the form, and
 * getAssembledTransfer writes the form back into that same Transfer instance. Transfer fields the
 * form does not show, such as the user set for new transfers, therefore carry through to the
 * request.
 */
package kz.ixtanor.umag.cabinet.finances.managment.transfers;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class TransferModel extends BaseModel {

    /**
     * This one instance is replaced by stripTransfer when editing and is filled in place by
     * getAssembledTransfer.
     */
    public Transfer transfer = new Transfer();
    /**
     * A snapshot taken at construction. The view model checks the source list for null before
     * calling setDefault.
     */
    public Store[] storeList = LastSelectedStore.getInstance().getStoreList();
    public MutableLiveData<Currency> transferCurrency = new MutableLiveData<>();
    public AmountEditor transferAmount = new AmountEditor();
    public MutableLiveData<Date> date = new MutableLiveData<>();
    public TwoWayBindingLiveData<String> comment = new TwoWayBindingLiveData<>();
    /**
     * Set by the view model. It chooses between create and edit, and between the saved ids and the
     * first entries as default selections.
     */
    public boolean isNewTransfer;
    /**
     * Setting this to true tells the activity to finish.
     */
    BooleanLiveData close = new BooleanLiveData();

    public final AutoCompleteTextViewModel<Store> donatorStoreAutoCompleteModel = new AutoCompleteTextViewModel<>();
    public final AutoCompleteTextViewModel<Store> receiverStoreAutoCompleteModel = new AutoCompleteTextViewModel<>();
    public final AutoCompleteTextViewModel<Account> donatorAccountAutoCompleteModel;
    public final AutoCompleteTextViewModel<Account> receiverAccountAutoCompleteModel;


    public TransferModel() {
        super();

        donatorStoreAutoCompleteModel.setWholeSetOfData(storeList);
        donatorAccountAutoCompleteModel = new AutoCompleteTextViewModel<>();
        receiverAccountAutoCompleteModel = new AutoCompleteTextViewModel<>();

        // A new transfer defaults to the current moment; stripTransfer overwrites this when
        // editing.
        date.setValue(new Date());
    }

    void setDefault() {
        // Requires a non-empty storeList. Selecting a store starts the observer chain that loads
        // accounts and receiver stores.
        donatorStoreAutoCompleteModel.setSelection(storeList[0]);
    }


    void stripTransfer(Transfer transfer) {
        this.transfer = transfer;
        this.transferAmount.setValue(transfer.getTransferAmount());
        // Reads the time as epoch milliseconds, the same form getAssembledTransfer stores through
        // Date.getTime().
        this.date.setValue(new Date(transfer.getTime()));
        this.comment.setValue(transfer.getComment());

        // Only the donator store is set here. The receiver store and both accounts are chosen
        // later by observers and callbacks from the transfer's ids. An unmatched id gives a null
        // selection, which IfNotNull observers skip.
        donatorStoreAutoCompleteModel.setSelection(getStoreById(storeList, transfer.getFromStoreId()));
    }

    /**
     * A linear search using Long.equals. It returns null when no store matches.
     */
    Store getStoreById(Store[] stores, Long storeId) {
        for (Store store : stores) {
            if (store.getId().equals(storeId))
                return store;
        }
        return null;
    }

    Account getAccountById(List<Account> accounts, Long accountId) {
        for (Account account : accounts) {
            if (account.getId().equals(accountId))
                return account;
        }
        return null;
    }

    public Transfer getAssembledTransfer() {
        // Reads all four selections directly. isTransferValid checks only the two account
        // selections for null before this runs.
        transfer.setFromStoreId(donatorStoreAutoCompleteModel.getSelection().getValue().getId());
        transfer.setFromAccountId(donatorAccountAutoCompleteModel.getSelection().getValue().getId());

        transfer.setToStoreId(receiverStoreAutoCompleteModel.getSelection().getValue().getId());
        transfer.setToAccountId(receiverAccountAutoCompleteModel.getSelection().getValue().getId());

        transfer.setTransferAmount(BigDecimalUtil.valueOf(transferAmount.getValue()));
        transfer.setTime(date.getValue().getTime());
        transfer.setComment(comment.getValue());

        return transfer;
    }
}
