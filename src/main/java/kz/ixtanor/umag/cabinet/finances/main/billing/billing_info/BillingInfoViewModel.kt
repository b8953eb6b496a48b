/*
 * Loads billing data for the current company into BillingInfoModel whenever the store changes: the
 * tariff list, the monthly bill, the company tariff plan and the billing account list. The last
 * three requests are sent from inside a companyId callback, while the tariffs are requested
 * directly. A response with no body leaves the matching model field as it was. Tariff unit prices
 * are multiplied into the plan's user, POS and store totals, and the plan is then posted again.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_info

import android.app.Application
import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabViewModel
import kz.pelnera.android.umag.extensions.companyId
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.observeOnce
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingTariffCode
import kz.ixtanor.umag.cabinet.finances.repository.BillingRepository

class BillingInfoViewModel(
    application: Application,
    storeLiveData: LiveData<Store?>
) : MainTabViewModel<BillingInfoModel, BillingRepository>(application, storeLiveData) {

    override fun getRepository() = BillingRepository(application)

    override fun getModel(storeLiveData: LiveData<Store>) = BillingInfoModel(storeLiveData)

    /**
     * All four requests start together and answer independently. Plan prices are filled when the
     * later of the tariffs and the plan arrives.
     */
    override fun onStoreChanged() {
        loadBillingTariffs()
        loadMonthlyBill()
        loadCompanyTariffPlan()
        loadBillingAccountList()
    }

    private fun loadBillingAccountList() {
        application.companyId().observeOnce { companyId ->
            repository.getBillingAccounts(companyId) { response ->
                model.accountList.update(response.body()?.accounts)
            }
        }
    }

    private fun loadMonthlyBill() {
        application.companyId().observeOnce { companyId ->
            repository.getMonthlyBill(companyId) { response ->
                response.body()?.let {
                    // A null payment amount keeps whatever amount the model already holds instead
                    // of clearing it.
                    if (it.paymentAmount != null) {
                        model.monthlyBillAmount.value = it.paymentAmount!!
                    }
                }
            }
        }
    }

    private fun loadCompanyTariffPlan() {
        application.companyId().observeOnce { companyId ->
            repository.getCompanyTariffPlan(companyId) { response ->
                val dto = response.body() ?: return@getCompanyTariffPlan
                if (dto.companyTariffPlan == null) return@getCompanyTariffPlan
                model.companyTariffPlan.value = dto.companyTariffPlan
                setCompanyTariffPrices()
            }
        }
    }

    private fun loadBillingTariffs() {
        repository.getBillingTariffs { response ->
            val dto = response.body() ?: return@getBillingTariffs
            model.billingTariffs.value = dto.tariffs
            setCompanyTariffPrices()
            // The title is set after the prices, so a missing tariff type or title resource only
            // skips this assignment and leaves the previous title in place.
            model.tariffTitle.value = dto.tariffType?.titleResId ?: return@getBillingTariffs
        }
    }

    private fun setCompanyTariffPrices() {
        val tariffs = model.billingTariffs.value ?: return
        val companyTariffPlan = model.companyTariffPlan.value
        // This return leaves setCompanyTariffPrices itself, not just this iteration, so a tariff
        // without a price or a missing plan stops the loop and skips the re-post below.
        tariffs.forEach { tariff ->
            if (tariff.price == null || companyTariffPlan == null) return
            when (tariff.code) {
                BillingTariffCode.USER ->
                    companyTariffPlan.userPrice = tariff.price.times(companyTariffPlan.userCount.toBigDecimal())
                BillingTariffCode.POS ->
                    companyTariffPlan.posPrice = tariff.price.times(companyTariffPlan.posCount.toBigDecimal())
                BillingTariffCode.STORE ->
                    companyTariffPlan.storePrice = tariff.price.times(companyTariffPlan.storeCount.toBigDecimal())
                else -> doNothing()
            }
        }
        // The plan was changed in place, so assigning the same object again is what lets observers
        // receive the new prices.
        model.companyTariffPlan.value = companyTariffPlan
    }
}
