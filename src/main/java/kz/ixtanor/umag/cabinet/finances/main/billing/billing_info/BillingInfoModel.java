/*
 * Holds the billing tab's display state as LiveData fields for data binding, plus the account list
 * shown by the grid. It sits on the filterable tab model, which receives the observed store data.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccount;
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingTariff;
import kz.ixtanor.umag.cabinet.finances.pojo.billing.CompanyTariffPlan;

public class BillingInfoModel extends MainFilterableTabModel {

    public final MutableLiveData<CompanyTariffPlan> companyTariffPlan = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> monthlyBillAmount = new MutableLiveData<>();
    public final MutableLiveData<List<BillingTariff>> billingTariffs = new MutableLiveData<>();
    /**
     * Starts at R.string.empty, so a bound title has a valid resource id before any tariff sets
     * it.
     */
    public final MutableLiveData<Integer> tariffTitle = new MutableLiveData<>(R.string.empty);
    /**
     * Rows match by id, and their contents match only when type, amount and name are all equal.
     */
    public ObservableDiffArrayList<BillingAccount> accountList=new ObservableDiffArrayList<>(new BillingAccountRVA.BillingAccountDiffCallback());

    public BillingInfoModel(LiveData<Store> aboutCompanyObservable) {
        super(aboutCompanyObservable);
    }
}
