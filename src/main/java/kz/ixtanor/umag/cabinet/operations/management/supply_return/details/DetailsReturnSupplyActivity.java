/*
 * Shows one supplier return with its products and lets the user add a payment, view payments, edit
 * the return or delete it, reporting changes back to the screen that opened it. onCreate builds
 * the view model from the launching Intent, binds the layout to the view model's model, then
 * observes that model: each loaded return refreshes the header, the options menu and the amount
 * left to pay. Menu actions and dialog callbacks pass to the view model, which calls the
 * repository and answers through the model's close flag or the draft-executed flag. Results from
 * the editor and payments screens either finish this screen with DOCUMENT_CHANGED or reload the
 * return and post a message.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.BaseValidatorActivity;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityDetailsReturnSupplyBinding;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return.OnReturnConsignmentPaidCallback;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return.PayReturnConsignmentDialog;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment.ReturnSupplyPaymentsActivity;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyActivity;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.ReturnPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;

public class DetailsReturnSupplyActivity extends BaseValidatorActivity implements
        DeleteDialog.OnDeleteDialogCallback,
        OnReturnConsignmentPaidCallback,
        ConfirmationModalDialog.ConfirmationListener {

    private DetailsReturnSupplyViewModel viewModel;
    private DetailsReturnSupplyModel model;

    private ActivityDetailsReturnSupplyBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the content view, because the binding takes its model.
        initViewModel();
        setContentView();
        initRecyclerView();
        initActionBar();

        observeModel();

        setListeners();
    }

    private void initViewModel() {
        // The factory gets the Intent so the view model can read the "returnSupply" extra while it
        // is built.
        ViewModelProvider.Factory viewModelFactory = new ActivityViewModelFactory(getApplication(), getIntent());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelProvider.get(DetailsReturnSupplyViewModel.class);
        model = viewModel.model;
    }

    private void setContentView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_details_return_supply);
        viewBinding.setLifecycleOwner(this);
        viewBinding.setModel(model);
    }

    private void initRecyclerView() {
        // The adapter shares the model's product list, which stripSupply updates whenever a return
        // is loaded.
        viewBinding.recyclerView.setAdapter(new ReturnSupplyDetailsProductsListRVA(model.returnProducts));
    }

    private void initActionBar() {
        setSupportActionBar(viewBinding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void observeModel() {
        // IfNotNull skips null values, so this block runs only for a loaded return.
        model.supply.observe(this, (ObserverUtil.IfNotNull<ReturnSupply>) supply -> {
            invalidateSupplyDetails(supply);
            invalidateOptionsMenu();

            // Left to pay is the return amount minus the paid amount from the additional data:
            // 1000 minus 400 gives 600.
            model.leftToPay.setValue(supply.getSupplyReturn().getAmount().subtract(supply.getAdditionalData().getPayedAmount()));

            // The add-payment button shows only when something is left to pay and the return is
            // provided: 600 left on a provided return shows it, while 0 left or a draft hides it.
            if (model.leftToPay.getAmount().compareTo(BigDecimal.ZERO) > 0 && supply.getSupplyReturn().getProvided()) {
                viewBinding.addPayment.setVisibility(View.VISIBLE);
            } else {
                viewBinding.addPayment.setVisibility(View.GONE);
            }
        });

        // The view model sets this to true after a delete or a payment succeeds.
        model.close.observe(this, (BooleanLiveData.BoolObserver) value -> {
            if (value) close();
        });

        // Raised after a provided return is turned back into a draft. The flag is reset to false
        // after the editor opens, so a later delivery of the same value does not open it again.
        viewModel.supplyReturnDraftExecuted.observe(this, (BooleanLiveData.BoolObserver) value -> {
            if (!value) return;
            startEditSupplyReturn();
            viewModel.supplyReturnDraftExecuted.setValue(false);
        });
    }

    private void invalidateSupplyDetails(ReturnSupply supply) {
        String supplyIdText = getString(R.string.return_supply_details_id, supply.getSupplyReturn().getId());
        viewBinding.supplyId.setText(supplyIdText);

        invalidateOptionsMenu();
    }

    private void setListeners() {
        viewBinding.showHideButton.setOnClickListener(view ->
                AnimRecipes.collapseExpandWithTransition(view, viewBinding.detailedInfoLayout)
        );

        // Tapping the toolbar toggles the details the same way as the show/hide button.
        viewBinding.toolbar.setOnClickListener(view -> viewBinding.showHideButton.performClick());

        viewBinding.addPayment.setOnClickListener(view -> openPaymentDialog());
    }

    private void openPaymentDialog() {
        // The dialog starts from the current left-to-pay amount; a confirmed payment comes back
        // through onConsignmentPaid.
        PayReturnConsignmentDialog dialogFragment = PayReturnConsignmentDialog.newInstance(model.leftToPay.getAmount());
        showDialog(dialogFragment, dialogFragment.getTag());
    }

    private void openPayment() {
        Intent intent = new Intent(DetailsReturnSupplyActivity.this, ReturnSupplyPaymentsActivity.class);
        intent.putExtra("returnSupply", model.supply.getValue());
        // The editor and the payments screen both use CHANGE_DOCUMENT, so onActivityResult tells
        // them apart by result code.
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details_return_supply, menu);

        // Item visibility is only adjusted once a return is loaded; the observer calls
        // invalidateOptionsMenu on each load, so the menu is rebuilt with permissions applied.
        if (model.supply.getValue() != null) {
            menu.findItem(R.id.edit_supply).setVisible(viewModel.permissions.canEditReturnSupply());
            menu.findItem(R.id.delete_supply).setVisible(viewModel.permissions.canDeleteReturnSupply());
            menu.findItem(R.id.show_payments).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action logs its analytics event first and then acts.
        if (item.getItemId() == R.id.edit_supply) {
            viewModel.editClickedEvent();
            editSupplyReturn();
        } else if (item.getItemId() == R.id.delete_supply) {
            viewModel.deleteClickEvent();
            showDeleteDialog();
        } else if (item.getItemId() == R.id.show_payments) {
            openPayment();
        }

        return super.onOptionsItemSelected(item);
    }


    private void showDeleteDialog() {
        DeleteDialog dialogFragment = DeleteDialog.newInstance();
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    private void editSupplyReturn() {
        // Requires a loaded return. A provided return cannot be edited directly: the user is asked
        // to turn it back into a draft, and a confirmation arrives in onConfirmed. A draft opens
        // the editor at once.
        if (model.supply.getValue().getSupplyReturn().getProvided()) {
            showDraftEditOnlyDialog();
        } else {
            startEditSupplyReturn();
        }
    }

    private void showDraftEditOnlyDialog() {
        // This activity is the listener, so the dialog's buttons lead to onConfirmed or
        // onConfirmationCanceled.
        ConfirmationModalDialog confirmationModalDialog = ConfirmationModalDialog.Companion.newInstance(
                getString(R.string.info_notification),
                getString(R.string.info_supply_return_edit),
                getString(R.string.close),
                getString(R.string.cancel),
                getString(R.string.info_execute),
                true, true, false,
                this
        );
        showDialog(confirmationModalDialog, confirmationModalDialog.getClass().getCanonicalName());
    }

    @Override
    public void onConfirmed() {
        // The editor is not opened here: when unprovideReturn succeeds it raises
        // supplyReturnDraftExecuted, and observeModel then opens the editor.
        viewModel.unprovideEvent();
        viewModel.unprovideReturn();

    }

    @Override
    public void onConfirmationCanceled() {
        viewModel.cancelClickEvent();
    }

    private void startEditSupplyReturn() {
        Intent intent = new Intent(DetailsReturnSupplyActivity.this, EditReturnSupplyActivity.class);
        intent.putExtra("returnSupply", model.supply.getValue());
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DOCUMENT_CHANGED from the editor finishes this screen. PAYMENT_CHANGED from the payments
        // screen keeps it open and reloads the return; other results are ignored.
        if (resultCode == Keys.ResultCodes.DOCUMENT_CHANGED
                && requestCode == Keys.RequestCodes.CHANGE_DOCUMENT) {
            processUpdatedSupply();
        } else if (resultCode == Keys.ResultCodes.PAYMENT_CHANGED
                && requestCode == Keys.RequestCodes.CHANGE_DOCUMENT) {

            // The return is fetched again, but its additional data, including the paid amount, is
            // carried over from the current value.
            viewModel.loadReturnSupply(model.supply.getValue());

            model.sendMessage(getString(R.string.message_payment_succesfully_created));
        }
    }

    private void processUpdatedSupply() {
        // Passes DOCUMENT_CHANGED to the caller so it can refresh its own data before this screen
        // finishes.
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED, new Intent());
        finish();
    }

    @Override
    public void onConsignmentPaid(ReturnPayment documentPayment) {
        viewModel.onConsignmentPaid(documentPayment);
    }

    @Override
    public void onDeleteItem() {
        // Called once the user confirms the delete dialog.
        viewModel.deleteSupplyReturn();
    }

    @Override
    public void onBackPressed() {
        // Back goes through close(), the same path the model's close flag takes.
        close();
    }
}
