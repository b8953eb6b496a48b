/*
 * Loads pages of sales for the report's POS and date range through the shift report repository and
 * publishes them into SalesListModel. The first page replaces the lookup maps and the list, while
 * later pages merge their maps into the current ones and then append their sales. The constructor
 * starts the first load at once.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.sales;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.dto.ListByIdMap;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabViewModel;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

public class SalesListViewModel extends BaseShiftReportTabViewModel<SalesListModel> {
    /**
     * How many rows from the end the fragment's scroll listener waits for before it requests the
     * next page.
     */
    protected final int triggerItemPositionFromBottom = 5;

    public SalesListViewModel(@NonNull Application application, Bundle bundle) {
        super(application, bundle);
        loadFirstBatch(batchSize, getFilters());
    }

    @Override
    protected SalesListModel getModelInstance() {
        return new SalesListModel();
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        repository.getSales(0, batchSize, getPosId(), getFromDate(), getToDate(), filters, response -> {
            // The maps are set before the list, so adapter observers that are active already hold
            // the lookups when the new rows bind.
            model.posPayments.setValue(response.body().getPosPayments());
            model.accounts.setValue(response.body().getAccounts());
            model.agents.setValue(response.body().getCustomers());

            setFirstBatch(response.body().getSales());
        });
    }

    @Override
    protected void loadNextBatch(int fromIndex, int batchSize, HashMap<String, Object> filters) {
        repository.getSales(fromIndex, batchSize, getPosId(), getFromDate(), getToDate(), filters, response -> {
            // Edits the current map in place and sets it again so observers fire; this needs a
            // value left by a completed first load, because getValue would otherwise return null.
            ListByIdMap<PosPayment> posPayments = model.posPayments.getValue();
            posPayments.putAll(response.body().getPosPayments());
            model.posPayments.setValue(posPayments);

            EntityByIdMap<Account> accounts = model.accounts.getValue();
            accounts.putAll(response.body().getAccounts());
            model.accounts.setValue(accounts);

            EntityByIdMap<Agent> agents = model.agents.getValue();
            agents.putAll(response.body().getCustomers());
            model.agents.setValue(agents);

            // Sales are appended only after all three maps are merged, so the new rows can resolve
            // their payments and customers.
            addBatch(response.body().getSales());
        });
    }

    ShiftReportRepository getRepositoryInstance() {
        return repository;
    }
}
