/*
 * Ties the payment form to PaymentEditViewModel and the PaymentEditModel it holds. The activity
 * binds that model to the layout and observes three things: the account list, the close signal and
 * the expense types. Clicks go back to the view model as date and time changes, account reloads,
 * and create or save requests. The activity itself only checks the fields and shows their errors.
 * Expense types are loaded only for expense payments, and a type made in the dialog is added to
 * the model's list.
 */
package kz.ixtanor.umag.cabinet.finances.managment.payments.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.tools.CloseAndCondition;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.ResourceManager;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityPaymentEditBinding;
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogFragment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

/**
 * Creates a payment of the type given in the "paymentType" extra, or edits the one in
 * "detailsPayment". Expenses also get an expense type, picked from the list or created in
 * CreateExpenseTypeDialogFragment. Closes with result DOCUMENT_CHANGED after a change.
 */
public class PaymentEditActivity extends AppCompatActivity implements CreateExpenseTypeDialogFragment.OnExpenseTypeCreated {

    private ActivityPaymentEditBinding binding;
    private PaymentEditViewModel viewModel;
    private PaymentEditModel model;
    private ResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory gets the launching intent, so the view model is built from its extras.
        // ViewModelProvider returns the same instance after a configuration change, so the form
        // state survives rotation.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(PaymentEditViewModel.class);
        // The binding and the view model share this one model object, so both read and write the
        // same LiveData.
        model = viewModel.model;
        resourceManager = new ResourceManager.AppResourceManager(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_edit);
        binding.setModel(model);
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(this);
        // The toolbar reads model.paymentType, so it is set up only after the model is in place.
        initToolbar();
        observeModel();
        setListeners();
        // For other payment types the expense type list is never loaded here.
        if (model.paymentType.getValue() == Payment.Type.EXPENSE) viewModel.loadExpenseTypes(resourceManager);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The view model must set the payment type when it is created, because getValue() is
        // dereferenced here with no null check.
        getSupportActionBar().setTitle(model.paymentType.getValue().nameResId());
    }

    private void observeModel() {
        // The account spinner's selection is bound once it holds the accounts, so the account of an
        // edited payment is selected among them rather than cleared while the list is empty.
        model.accounts.getData().observe(this, accounts -> {
            if (accounts == null) return;
            // Pending bindings are flushed first so the spinner holds the new list before the
            // selection index is applied to it.
            binding.executePendingBindings();
            binding.spinnerAccount.setSelection(model.account);
        });
        model.shouldClose.observe(this, condition -> {
            if (condition == null) return;
            // Any other close condition finishes without setting a result, so the caller gets the
            // default result code.
            if (condition == CloseAndCondition.CHANGED) setResult(Keys.ResultCodes.DOCUMENT_CHANGED);
            finish();
        });
        // An edited expense shows its stored type once the types have arrived.
        model.expenseTypes.observe(this, types -> {
            // There is nothing to restore for a new payment (no stored custom field). A type the
            // user has already chosen is never overwritten by a later list update.
            if (model.paymentCustomField == null || model.expenseTypeAutoCompleteModel.hasSelection()) return;
            for (CustomFieldItem type : types) {
                // Types without an id are skipped, and the ids are compared with equals.
                if (type.getId() != null && type.getId().equals(model.paymentCustomField.getCustomFieldItemId())) {
                    model.stripExpenseName(type);
                }
            }
        });
    }

    private void setListeners() {
        binding.create.setOnClickListener(view -> submit());
        binding.dateInputLayout.setOnClickListener(view ->
                new DatePickerDialogBuilder(this).setListener(viewModel::setNewEditDate).setNotFurtherThanToday(true).create().show());
        binding.dateSettings.setOnClickListener(view ->
                new TimePickerDialogBuilder(this).setListener(viewModel::setNewEditTime).create().show());
        binding.reloadAccounts.setOnClickListener(view -> viewModel.loadAccounts());
        binding.createExpenseType.setOnClickListener(view -> {
            viewModel.expenseClickedEvent();
            // The dialog starts with the text already typed in the type field and the model's
            // customFieldId. It later calls back onCanCreateSuchExpenseType and
            // onExpenseTypeCreated.
            CreateExpenseTypeDialogFragment.newInstance(model.expenseTypeAutoCompleteModel.getTypedValue().getValue(), model.customFieldId)
                    .show(getSupportFragmentManager(), "createExpenseType");
        });
    }

    private void submit() {
        boolean isExpense = model.paymentType.getValue() == Payment.Type.EXPENSE;
        // The full check includes the expense type only for expenses. The two checks below then
        // decide which errors to show. For example, an expense with a valid amount but no type
        // fails here but passes fieldsAreValid(false), so only the type error appears.
        if (!model.fieldsAreValid(isExpense)) {
            if (isExpense && !model.expenseTypeAutoCompleteModel.hasSelection()) {
                binding.expenseTypeLayout.setError(getString(R.string.expenses_choose_type_warning));
            }
            if (!model.fieldsAreValid(false)) {
                binding.amountInputLayout.setError(getString(R.string.expenses_amount_warning));
            }
            return;
        }
        // isEditing decides between saving an existing payment and creating a new one. The
        // matching click event is reported to the view model before the request.
        if (model.isEditing.getValue()) {
            viewModel.editClickedEvent();
            viewModel.save(resourceManager);
        } else {
            viewModel.saveClickedEvent();
            viewModel.create(resourceManager);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_account, menu);
        // The save item appears only when editing.
        menu.findItem(R.id.save_edits).setVisible(model.isEditing.getValue());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            viewModel.cancelClickedEvent();
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.save_edits) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCanCreateSuchExpenseType(String expenseTypeName) {
        // A name may be used only if the view model finds no existing item with it.
        return viewModel.findCustomFieldItemByName(expenseTypeName) == null;
    }

    @Override
    public void onExpenseTypeCreated(CustomFieldItem customFieldItem) {
        // The current list is copied, not changed in place, and the copy is handed to the model as
        // a new value. getValue() must not be null here.
        List<CustomFieldItem> types = new ArrayList<>(model.expenseTypes.getValue());
        types.add(customFieldItem);
        model.expenseTypes(types);
        model.stripExpenseName(customFieldItem);
    }
}
