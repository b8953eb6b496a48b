/*
 * Runs the screen for creating or editing a transfer between two stores' accounts. It gets a
 * TransferViewModel from a factory that is given the intent, binds that view model's TransferModel
 * to the layout, and wires LiveData observers into a chain. Picking a donator store sets the
 * transfer currency and loads the donator accounts. The currency narrows the receiver stores to
 * that currency, which selects a receiver store, which loads the receiver accounts. The date and
 * time pickers and the save menu item send edits to the view model, and the model's close flag
 * finishes the activity.
 */
package kz.ixtanor.umag.cabinet.finances.managment.transfers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.view.activity.Closer;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.pelnera.android.umag.utils.ObserverUtil.IfNotNull;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityTransferBinding;

/**
 * Screen for creating a new transfer or editing an existing one. It always sets result code
 * DOCUMENT_CHANGED when it closes itself.
 */
public class TransferActivity extends StateLossFixActivity implements Closer {

    private ActivityTransferBinding binding;
    private TransferViewModel viewModel;
    private TransferModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes first because setContentView binds model and observeModel reads it.
        // The binding must exist before setListeners and initActionBar touch its views.
        initViewModel();
        setContentView();
        observeModel();
        setListeners();
        initActionBar();
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        binding.setModel(model);
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh the views
        // when model values change.
        binding.setLifecycleOwner(this);
        binding.transferAmount.clearFocus();
    }

    private void observeModel() {
        // Each observer keeps its own prevStore, so the donator and receiver sides are tracked
        // separately.
        model.donatorStoreAutoCompleteModel.getSelection().observe(this, new IfNotNull<Store>() {
            // skips reloading accounts when the same store is selected again
            Store prevStore;

            @Override
            public void apply(Store donatorStore) {
                // This is a reference comparison. A different Store object with the same id still
                // reloads the accounts.
                if (prevStore == donatorStore)
                    return;
                prevStore = donatorStore;
                // Setting the currency fires the transferCurrency observer below, which rebuilds
                // the receiver store list for that currency.
                model.transferCurrency.setValue(donatorStore.getCurrency());
                viewModel.getDonatorAccountsByStoreId(donatorStore.getId());
            }
        });
        model.receiverStoreAutoCompleteModel.getSelection().observe(this, new IfNotNull<Store>() {
            // skips reloading accounts when the same store is selected again
            Store prevStore;

            @Override
            public void apply(Store receiverStore) {
                if (prevStore == receiverStore)
                    return;
                prevStore = receiverStore;
                viewModel.getReceiverAccountsByStoreId(receiverStore.getId());
            }
        });
        // Every new receiver list replaces the receiver selection. When editing, the transfer's
        // toStoreId is used if it is in the list. Otherwise stores[0] is used: for example, with a
        // filtered list [A, B] and a toStoreId that matches neither, A is selected. An empty list
        // leaves the old selection in place.
        model.receiverStoreAutoCompleteModel.getWholeSetOfData().observe(this,
                (IfNotNull<Store[]>) stores -> {
                    if (stores.length <= 0) return;
                    Store store = null;
                    if (!model.isNewTransfer) {
                        store = model.getStoreById(stores, model.transfer.getToStoreId());
                    }
                    store = store == null ? stores[0] : store;
                    model.receiverStoreAutoCompleteModel.setSelection(store);
                });
        model.transferCurrency.observe(this, (IfNotNull<Currency>) currency -> {
            // Keeps only stores whose currency equals the donator's. If none match, the receiver
            // list keeps its previous contents.
            Store[] stores = ArraysExtension.filter(model.storeList,
                    store -> store.getCurrency().equals(currency));
            if (stores.length <= 0) return;
            model.receiverStoreAutoCompleteModel.setWholeSetOfData(stores);
        });

        model.close.observe(this, new BooleanLiveData.BoolObserver() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // close(boolean) ignores false, so only a true value finishes the screen.
                close(aBoolean);
            }
        });
    }

    private void setListeners() {
        binding.date.setOnClickListener(view -> editDate());
        binding.time.setOnClickListener(view -> editTime());
    }

    private void initViewModel() {
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(TransferViewModel.class);
        model = viewModel.model;
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void editDate() {
        // The picked date goes to setNewEditDate, which rebuilds model.date from its current
        // value.
        new DatePickerDialogBuilder(this).setListener(viewModel::setNewEditDate).setNotFurtherThanToday(true).create().show();
    }

    private void editTime() {
        // The picker opens at the time already held in model.date.
        new TimePickerDialogBuilder(this).setListener(viewModel::setNewEditTime).setInitialTime(viewModel.getDateAsCalendar()).create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transfer_edit, menu);
        // A new transfer always shows the save item. An existing one shows it only when the user
        // has the edit permission.
        boolean canEdit = viewModel.canEditTransfer() || model.isNewTransfer;
        menu.findItem(R.id.save_transfer).setVisible(canEdit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.save_transfer) {
            sendButtonClicked();
        }
        // super is called even after handling home or save, and its return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    private void sendButtonClicked() {
        // The keyboard is hidden before validation, so any message raised by the view model is not
        // covered.
        hideKeyboard(binding.getRoot());
        viewModel.sendTransfer();
    }

    public void close(boolean aBoolean) {
        // Used by the close LiveData observer. A false value leaves the screen open.
        if (!aBoolean)
            return;
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED);
        finish();
    }

    @Override
    public void close() {
        this.setResult(Keys.ResultCodes.DOCUMENT_CHANGED);
        finish();
    }
}
