/*
 * Drives the create and edit screen for a payment and keeps the form state in PaymentEditModel.
 * The constructor requires a payment type extra, then reads an optional custom field and an
 * optional payment to edit, and starts the account load. Expense types load separately through
 * loadExpenseTypes. Repository and DAO work runs on the disk thread and moves back to the main
 * thread before it sets LiveData. create and save share the same steps: check the account,
 * assemble the payment, resolve the expense type for expenses, then send and close with CHANGED on
 * response.
 */
package kz.ixtanor.umag.cabinet.finances.managment.payments.edit;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.tools.CloseAndCondition;
import kz.pelnera.android.umag.utils.ResourceManager;
import kz.pelnera.android.umag.utils.StringValue;
import kz.pelnera.android.umag.utils.list.ListUtil;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.base.view_model.exceptions.PaymentTypeDoesNotProvidedException;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.finances.repository.PaymentRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

public class PaymentEditViewModel extends AndroidViewModel {
    private final PaymentRepository repository;
    private final AccountRepository accountRepository;
    private final AppExecutors appExecutors;
    public final PaymentEditModel model;
    private final AnalyticParamsEvent event = new AnalyticParamsEvent.WithoutEventName();

    /**
     * Throws when the intent has no paymentType extra, so the screen cannot start without a type.
     */
    public PaymentEditViewModel(Application application, Intent intent) throws PaymentTypeDoesNotProvidedException {
        super(application);
        repository = new PaymentRepository(application);
        accountRepository = new AccountRepository(application);
        appExecutors = AppExecutors.getInstance();
        model = new PaymentEditModel();
        model.setLoadingState(repository.loadingState);
        if (intent.hasExtra("paymentType")) {
            model.paymentType.setValue((Payment.Type) intent.getSerializableExtra("paymentType"));
        }
        else {
            throw new PaymentTypeDoesNotProvidedException("Не отправил Payment.Type");
        }
        initConstructor(intent);
    }

    private void initConstructor(Intent intent) {
        processIntent(intent);
        loadAccounts();
    }

    /**
     * A detailsPayment extra switches to edit mode, fills the form from the payment and looks up
     * its account locally. If the extra is present but null, the screen closes as UNCHANGED.
     */
    private void processIntent(Intent intent) {
        if (intent.hasExtra("expensesDetailsPaymentCustomField"))
            model.paymentCustomField = (PaymentCustomField) intent.getSerializableExtra("expensesDetailsPaymentCustomField");
        if (intent.hasExtra("detailsPayment")) {
            model.isEditing.setValue(true);
            Payment payment = (Payment) intent.getSerializableExtra("detailsPayment");
            if (payment != null) {
                model.stripModel(payment);
                loadAccount(model.payment.getAccountId());
            }
            else {
                model.shouldClose.setValue(CloseAndCondition.UNCHANGED);
            }
        }
    }


    /**
     * Searches active types first, then deleted ones, by exact name. A deleted match is appended
     * to the active list and the list is reapplied, which also refreshes the autocomplete data and
     * customFieldId. Returns null when no name matches.
     */
    CustomFieldItem findCustomFieldItemByName(String name) {
        if (model.expenseTypes.getValue() != null) {
            for (CustomFieldItem item: model.expenseTypes.getValue()) {
                if (item.getName().equals(name)) {
                    return item;
                }
            }
        }
        if (model.expenseTypesDeleted.getValue() != null) {
            for (CustomFieldItem item : model.expenseTypesDeleted.getValue()) {
                if (item.getName().equals(name)) {
                    model.expenseTypes.getValue().add(item);
                    model.expenseTypes(model.expenseTypes.getValue());
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * All accounts, deleted ones included, are written to the local table, but only non-deleted
     * ones are offered for selection. The list is published on the main thread after the insert.
     */
    void loadAccounts() {
        accountRepository.getAccounts((response) -> {
            List<Account> accounts = response.body().getAccounts();
            ArrayList<Account> filteredAccounts = (ArrayList<Account>) ListUtil.filter(accounts, account -> !account.getDeleted());
            appExecutors.diskIO().execute(() -> {
                accountRepository.accountDao.insertAccounts(accounts);
                appExecutors.mainThread().execute(() -> {
                    model.accounts.getData().setValue(filteredAccounts);
                });
            });
        });
    }

    /**
     * A dividend entry is put at the head of the list except when an existing expense is being
     * edited. The list is then split: deleted types are kept aside for findCustomFieldItemByName,
     * and active ones go to the autocomplete.
     */
    void loadExpenseTypes(ResourceManager resourceManager) {
        repository.loadExpenseTypes((response) -> {
            List<CustomFieldItem> expenseTypesList = response.body();
            if (!model.isEditing.getValue() || !model.paymentType.getValue().equals(Payment.Type.EXPENSE))
                expenseTypesList = addDividendAsExpenseType(response.body(), resourceManager);
            model.expenseTypesDeleted.setValue(removeNotDeletedTypes(expenseTypesList));
            model.expenseTypes(removeDeletedTypes(expenseTypesList));
        });
    }

    /**
     * The dividend entry carries only the localized title, and setExpenseType recognises it by
     * that name.
     */
    private List<CustomFieldItem> addDividendAsExpenseType(List<CustomFieldItem> items, ResourceManager resourceManager) {
        List<CustomFieldItem> itemsWithDividends = new ArrayList<>();
        String dividendName = resourceManager.string(R.string.dividends_title);
        itemsWithDividends.add(new CustomFieldItem(null, dividendName));
        itemsWithDividends.addAll(items);
        return itemsWithDividends;
    }

    private List<CustomFieldItem> removeDeletedTypes(List<CustomFieldItem> expenseTypes) {
        List<CustomFieldItem> newExpenseTypes = new ArrayList<>();
        for (CustomFieldItem e: expenseTypes) {
            if (!e.isDeleted())
                newExpenseTypes.add(e);
        }
        return newExpenseTypes;
    }

    //Take only deleted types
    private List<CustomFieldItem> removeNotDeletedTypes(List<CustomFieldItem> expenseTypes) {
        List<CustomFieldItem> newExpenseTypes = new ArrayList<>();
        for (CustomFieldItem e: expenseTypes) {
            if (e.isDeleted())
                newExpenseTypes.add(e);
        }
        return newExpenseTypes;
    }

    /**
     * Reads the stored account on the disk thread and sets it on the main thread. If the lookup
     * yields null, account stays null and create or save show the no-account message.
     */
    private void loadAccount(Long id) {
        appExecutors.diskIO().execute(() -> {
            final Account account = accountRepository.accountDao.getAccountById(id);
            appExecutors.mainThread().execute(() -> {
                model.account.setValue(account);
            });
        });
    }


    /**
     * Sends a new payment. Without an account it only shows a warning.
     */
    public void create(ResourceManager resourceManager) {
        if (model.account.getValue() == null) {
            showNoAccountMessage();
            return;
        }
        model.assemblePayment();
        if (model.paymentType.getValue() == Payment.Type.EXPENSE)
            setExpenseType(resourceManager);
        // The custom field link stays null unless the intent supplied one or an expense type was
        // assembled.
        repository.createPayment(model.payment, model.paymentCustomField, null, (response) -> {
            model.message.setValue(new StringValue.StringResource(R.string.expenses_create_success));
            model.shouldClose.setValue(CloseAndCondition.CHANGED);
        });
    }

    void save(ResourceManager resourceManager) {
        if (model.account.getValue() == null) {
            showNoAccountMessage();
            return;
        }
        model.assemblePayment();
        if (model.paymentType.getValue() == Payment.Type.EXPENSE)
            setExpenseType(resourceManager);
        repository.updatePayment(model.payment, model.paymentCustomField, null, (response) -> {
            String message = response.body();
            // The server's text becomes the message, and a null body shows an empty string.
            model.message.setValue(new StringValue.DynamicString(message == null ? "" : message));
            model.shouldClose.setValue(CloseAndCondition.CHANGED);
        });
    }

    /**
     * With no selection, a new type holding only customFieldId is built and flagged as new. A
     * selection named like the dividends title changes the payment type to DIVIDEND and skips the
     * custom field, so any type with that exact name is sent as a dividend. Otherwise the
     * selection's ids fill the custom field link.
     */
    private void setExpenseType(ResourceManager resourceManager) {
        CustomFieldItem type = model.expenseTypeAutoCompleteModel.getSelection().getValue();
        if (type == null) {
            type = new CustomFieldItem(model.customFieldId);
            model.isNewExpenseType = true;
        }
        else if (type.getName().equals(resourceManager.string(R.string.dividends_title))) {
            // Must run after assemblePayment, which sets the type from paymentType and would
            // otherwise undo this change.
            model.payment = model.payment.newBuilder()
                    .setType(Payment.Type.DIVIDEND)
                    .build();
            return;
        }
        model.assembleExpenseType(type);
        // With no selection, this leaves customFieldItem as it was.
        model.assembleAndCreateExpenseType();
    }

    private void showNoAccountMessage() {
        model.message.setValue(new StringValue.StringResource(R.string.investment_warning_no_account));
    }

    /**
     * Only the date parts change, and TimeUtils applies them to the current time value.
     */
    void setNewEditDate(int year, int monthOfYear, int dayOfMonth) {
        Date date = model.time.getValue();
        date = TimeUtils.setNewDate(date, year, monthOfYear, dayOfMonth);
        model.time.setValue(date);
    }

    void setNewEditTime(int hourOfDay, int minute) {
        Date time = model.time.getValue();
        time = TimeUtils.setNewTime(time, hourOfDay, minute);
        model.time.setValue(time);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearCallbacks();
    }

    /**
     * Tags the shared event object with the payments page before pushing it.
     */
    public void saveClickedEvent() {
        event.addParam("page", "finance_payments").pushEvent("save_click");
    }

    public void expenseClickedEvent() {
        event.pushEvent("add_expense_type");
    }

    public void editClickedEvent() {
        event.addParam("page", "finance_payments").pushEvent("edit_click");
    }

    public void cancelClickedEvent() {
        event.pushEvent("cancel_click");
    }
}
