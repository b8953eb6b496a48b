/*
 * Holds the sales tab state: the sale list from the base model plus LiveData lookup tables for
 * payments by sale, payee accounts and customers. The view model fills these tables and the
 * fragment forwards them to the adapter.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.sales;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.dto.ListByIdMap;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabModel;

public class SalesListModel extends BaseShiftReportTabModel<Sale> {
    public MutableLiveData<ListByIdMap<PosPayment>> posPayments = new MutableLiveData<>();
    public MutableLiveData<EntityByIdMap<Account>> accounts = new MutableLiveData<>();
    public MutableLiveData<EntityByIdMap<Agent>> agents = new MutableLiveData<>();

    /**
     * Package-private, so it is created inside this package, as
     * SalesListViewModel.getModelInstance does.
     */
    SalesListModel() {
    }

    @Override
    protected DiffCallback<Sale> getDiffCallback() {
        // Supplies the adapter's own diff rules, so list updates match sales by id and rebind on
        // field changes.
        return new ReportSalesListRVA.SalesDiffCallback();
    }
}
