/*
 * Loads one account's purchases for the shift date range and hands them to PurchasesListModel. The
 * constructor starts the first load. loadPurchases reruns it on pull-to-refresh. Results reach the
 * screen through model.setPurchaseReport and the bound fields and list.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.purchases;

import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabViewModel;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

public class PurchasesListViewModel extends BaseShiftReportTabViewModel<PurchasesListModel> {

    public PurchasesListViewModel(Application application, Bundle args) {
        super(application, args);

        // Runs once per view model instance, so the first load starts when the fragment first
        // obtains it.
        loadPurchases();
    }

    @Override
    protected PurchasesListModel getModelInstance() {
        return new PurchasesListModel();
    }

    void loadPurchases() {
        loadFirstBatch(batchSize, getFilters());
    }

    ShiftReportRepository getRepositoryInstance() {
        return repository;
    }

    @Override
    protected void loadFirstBatch(int size, HashMap<String, Object> filter) {
        // The request uses the account id and the from and to dates from the base class. The
        // callback passes the response body to the model, which replaces the totals and the list.
        repository.getPurchases(
                getAccountId(),
                getFromDate(),
                getToDate(),
                response -> model.setPurchaseReport(response.body()));
    }

    @Override
    protected void loadNextBatch(int offset, int limit, HashMap<String, Object> filter) {

    }
}
