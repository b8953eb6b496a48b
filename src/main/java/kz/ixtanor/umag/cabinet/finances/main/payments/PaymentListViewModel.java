/*
 * Loads the payments for the list tab and pushes them, with their lookup data, into the model.
 * Each load runs as a chain. loadByFilter reads the store's accounts from the database on the disk
 * thread. loadUsers then fetches users on the main thread, and loadPayments fetches payments for
 * the filters. If a payment refers to an account the database lacks, the accounts are fetched once
 * from the network, saved, and the chain restarts, with accountsRefetched limiting this to one
 * retry. The other methods keep the period label in step with the filters and send analytics
 * events.
 */
package kz.ixtanor.umag.cabinet.finances.main.payments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.AppExecutors;
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabViewModel;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.pelnera.android.umag.utils.time.DateRange;
import kz.ixtanor.umag.cabinet.finances.main.DocumentHelper;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.finances.repository.AccountRepository;
import kz.ixtanor.umag.cabinet.finances.repository.PaymentRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

import retrofit2.Response;

public class PaymentListViewModel extends MainFilterableListTabViewModel<PaymentListModel, PaymentRepository> {
    /**
     * A single event instance is reused for every analytics push on this tab.
     */
    private final AnalyticParamsEvent event = new AnalyticParamsEvent.WithoutEventName();
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;
    private final DocumentHelper documentHelper;
    /**
     * True from the start of a network account refetch until the next pass through loadPayments,
     * so the restarted chain does not refetch again.
     */
    private boolean accountsRefetched;

    public PaymentListViewModel(@NonNull Application application,
                                LiveData<Store> store) {
        super(application, store);
        appExecutors = AppExecutors.getInstance();
        accountRepository = new AccountRepository(application);
        documentHelper = new DocumentHelper(application);
        // Sets the label at construction, so the default period name shows before any load
        // finishes.
        setDefaultFilterPeriodName();
    }

    @Override
    protected void setInitialFilterValues() {
        // Resets the model's dates to the current month, then relabels the period to match.
        model.setInitialFilterValues();
        setDefaultFilterPeriodName();
    }

    private void setDefaultFilterPeriodName() {
        String defaultPeriodName = documentHelper.getDefaultPeriodName();
        model.setFilterPeriod(defaultPeriodName);
    }

    @Override
    protected PaymentRepository getRepository() {
        return new PaymentRepository(getApplication());
    }

    @Override
    protected PaymentListModel getModel(LiveData<Store> store) {
        return new PaymentListModel(store);
    }

    private void loadUsers(HashMap<String, Object> filters, List<Account> accounts) {
        // The users from the response body are passed through unchanged and become the source of
        // model.users.
        repository.loadUsers((Response<List<User>> response) -> loadPayments(filters, accounts, response.body()));
    }

    @Override
    protected void loadByFilter(HashMap<String, Object> filters) {
        appExecutors.diskIO().execute(() -> {
            // The database read stays off the main thread, and the result is handed back to the
            // main thread before the network calls start.
            final List<Account> accounts = accountRepository.accountDao.getAccounts(repository.storeId());
            appExecutors.mainThread().execute(() -> loadUsers(filters, accounts));
        });
    }

    @Override
    public HashMap<String, Object> getFilters() {
        return model.filters;
    }

    private void loadPayments(HashMap<String, Object> filters, List<Account> accounts, List<User> users) {
        repository.loadPayments(filters, response -> {

            // Payments are filtered by DocumentHelper first, so the empty check, day sums and
            // total cover only the kept payments.
            List<Payment> payments = documentHelper.filterPaymentsByType(response.body().getPayments());

            model.filterPeriod.setValue(documentHelper.getPeriodNameByFilters(filters));

            // With nothing to show, the list, users, custom fields, day sums and total are reset,
            // so nothing from an earlier filter remains.
            if (ArraysExtension.isEmpty(payments)) {
                model.list.clear();
                model.users.clear();
                model.paymentCustomFields.clear();
                model.paymentCustomFieldItems.clear();
                model.sumByDayMap.clear();
                model.totalAmount.setValue(BigDecimal.ZERO);
                return;
            }

            HashMap<Long, String> mappedAccountsName = documentHelper.getMappedAccountsName(accounts);
            // Every payment's account id should have a name before binding. Otherwise the fetched
            // accounts are written to the database and loadByFilter re-reads them from there, once.
            if (!accountsRefetched && !isAccountsFullyLoaded(mappedAccountsName, payments)) {
                // The flag is set before the request, so the restarted pass takes the else branch
                // even if some account id is still unknown; that row then shows no account name.
                accountsRefetched = true;
                accountRepository.getAccounts(accountsResponse -> {
                    List<Account> loadedAccounts = accountsResponse.body().getAccounts();
                    appExecutors.diskIO().execute(() -> accountRepository.accountDao.insertAccounts(loadedAccounts));
                    accounts.clear();
                    // The local list is also replaced with the fetched accounts before the chain
                    // restarts from the database read.
                    accounts.addAll(loadedAccounts);
                    loadByFilter(filters);
                });
            } else {
                // Reset so that a later load may refetch accounts again.
                accountsRefetched = false;
                EntityByIdMap<PaymentCustomField> customFieldsById = response.body().getPaymentCustomFields();
                EntityByIdMap<CustomFieldItem> customFieldItems = response.body().getCustomFieldItems();

                // Loading is flagged here and cleared on the main thread only after every map and
                // the list are refilled.
                model.loadingState.isLoading.setValue(true);

                appExecutors.processingIO().execute(() -> {

                    // All observable model changes are posted to the main thread; the day sums are
                    // refilled before the list update, so section sums are in place when rows
                    // change.
                    appExecutors.mainThread().execute(() -> {
                        model.sumByDayMap.clear();
                        model.sumByDayMap.putAll(documentHelper.calculateSumByDay(payments));
                        model.list.update(payments);
                        model.paymentCustomFields.clear();
                        model.paymentCustomFields.putAll(customFieldsById);
                        model.paymentCustomFieldItems.clear();
                        model.paymentCustomFieldItems.putAll(customFieldItems);
                        model.users.clear();
                        model.users.putAll(mapUsersName(users));
                        model.accountsNameById.clear();
                        model.accountsNameById.putAll(mappedAccountsName);
                        model.loadingState.isLoading.setValue(false);
                    });

                    // The total is computed on the processing thread, independently of when the
                    // main-thread block runs, which is why setTotalAmount posts its value.
                    BigDecimal paymentsAmount = documentHelper.getPaymentsAmount(payments);
                    model.setTotalAmount(paymentsAmount);
                });
            }
        });
    }

    private boolean isAccountsFullyLoaded(HashMap<Long, String> mappedAccountsName, List<Payment> payments) {
        // Returns false at the first payment whose account id has no name; an empty payment list
        // counts as fully loaded.
        for (Payment payment : payments)
            if (!mappedAccountsName.containsKey(payment.getAccountId()))
                return false;
        return true;
    }

    private HashMap<Long, User> mapUsersName(List<User> users) {
        HashMap<Long, User> userNamesWithIds = new HashMap<>();
        // A repeated user id keeps the last user with that id in the list.
        for (User user : users) userNamesWithIds.put(user.getId(), user);
        return userNamesWithIds;
    }

    @Override
    public void onDropFilters() {
        super.onDropFilters();
        event.pushEvent("clear_filter_click");
    }

    @Override
    public void onApplyFilters(HashMap<String, Object> filters) {
        DateRange dateRange = ((DateRange) filters.get("dateRange"));
        // period_date sends "true" or "false" for whether a fromTime filter is present, and a
        // missing date range is tagged with DateRange.NONE.
        event.addParam("page", "finance_payments")
                .addParam("period_date", String.valueOf(filters.containsKey("fromTime")))
                .addParam("category_period", (dateRange == null ? DateRange.NONE : dateRange).analyticTag)
                .pushEvent("apply_filter_click");
        super.onApplyFilters(filters);
    }

    public void viewClickedEvent() {
        event.addParam("page", "finance_payments")
                .pushEvent("view_click");
    }

    public void filterClickedEvent() {
        event.addParam("page", "finance_payments")
                .pushEvent("filter_click");
    }


}
