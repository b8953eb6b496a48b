/*
 * Loads one shift's cash transactions and feeds them to the TransactionListModel that the fragment
 * binds. The constructor starts a load immediately, and a swipe refresh runs the same path through
 * loadTransactions. The repository request uses the account and date range from the base class,
 * and its callback passes the response body to the model.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.transactions;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabViewModel;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

public class TransactionsListViewModel extends BaseShiftReportTabViewModel<TransactionListModel> {

    public TransactionsListViewModel(@NonNull Application application, Bundle args) {
        super(application, args);

        loadTransactions();
    }

    @Override
    protected TransactionListModel getModelInstance() {
        return new TransactionListModel();
    }

    public void loadTransactions(){
        // The request uses only the account and date range, so the batch size and filters passed
        // here have no effect on it.
        loadFirstBatch(batchSize, getFilters());
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        repository.getTransactions(getAccountId(), getFromDate(), getToDate(), response -> {
            model.setCashTransaction(response.body());
        });
    }

    @Override
    protected void loadNextBatch(int offset, int batchSize, HashMap<String, Object> filters) {
    }

    ShiftReportRepository getRepositoryInstance() {
        return repository;
    }
}
