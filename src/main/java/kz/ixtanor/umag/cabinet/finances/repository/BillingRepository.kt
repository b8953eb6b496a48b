/*
 * Fetches billing data for the current store, using the store id that StoreProviderRepository
 * supplies through storeId(). Four methods turn on loading and queue a single request whose result
 * reaches the caller's RepoCallback through SimpleValidationCallBack. billingTransactions instead
 * returns a Flow. It runs three requests at once on the IO dispatcher, waits for all of them, then
 * emits one Response on the main dispatcher: either the first error found or the three lists
 * combined.
 */
package kz.ixtanor.umag.cabinet.finances.repository

import android.app.Application
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.dataOrNull
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingAccountResponse
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingPaymentTransaction
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingResponse
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingSubscriptionTransaction
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingSubscriptionTransactions
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingTariffTransaction
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingTariffTransactions
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingTransactions
import kz.ixtanor.umag.cabinet.finances.pojo.billing.CompanyTariffPlanDto
import kz.ixtanor.umag.cabinet.finances.pojo.billing.MonthlyBill
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionsResponse
import kz.ixtanor.umag.cabinet.finances.rest.services.BillingService
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository

class BillingRepository (
    application: Application
): StoreProviderRepository(application) {

    /**
     * The service is created once per repository from the application's client, and every request
     * in this class goes through it.
     */
    val billingService = ApiUtils.withClient(application).create(BillingService::class.java)

    fun getBillingAccounts(companyId: Long, callback: RepoCallback<BillingAccountResponse>) {
        // Loading is enabled before the request is queued, so the loading state is already set
        // when the asynchronous callback can arrive.
        enableLoading()
        billingService.getBillingAccounts(storeId(), companyId)
            .enqueue(SimpleValidationCallBack(callback))
    }

    fun getCompanyTariffPlan(companyId: Long, callback: RepoCallback<CompanyTariffPlanDto>) {
        enableLoading()
        // Unlike the other calls here, this one passes companyId before storeId(), which matches
        // the parameter order of getCompanyTariffPlan.
        billingService.getCompanyTariffPlan(companyId, storeId())
            .enqueue(SimpleValidationCallBack(callback))
    }

    fun getMonthlyBill(companyId: Long, callback: RepoCallback<MonthlyBill>) {
        enableLoading()
        billingService.getMonthlyBill(storeId(), companyId)
            .enqueue(SimpleValidationCallBack(callback))
    }

    fun getBillingTariffs(callback: RepoCallback<BillingResponse>) {
        enableLoading()
        billingService.getBillingTariff(storeId())
            .enqueue(SimpleValidationCallBack(callback))
    }

    /**
     * Each collection of this flow sends exactly one value: one of three errors or a single
     * success.
     */
    fun billingTransactions(companyId: Long): Flow<Response<TransactionsResponse>> = channelFlow {
        withContext(Dispatchers.IO) {
            // All three async blocks start before any await, so the payment, subscription and
            // tariff requests run concurrently instead of one after another.
            val paymentsParentDeferred: Deferred<Response<BillingTransactions<BillingPaymentTransaction>>> = async {
                safeAPIRequestCall { billingService.getBillingPayments(storeId()) }
            }
            val subscriptionsDeferred: Deferred<Response<BillingSubscriptionTransactions<BillingSubscriptionTransaction>>> = async {
                safeAPIRequestCall { billingService.getBillingSubscriptions(storeId(), companyId) }
            }
            val tariffsDeferred: Deferred<Response<BillingTariffTransactions<BillingTariffTransaction>>> = async {
                safeAPIRequestCall { billingService.getBillingTariffs(storeId(), companyId) }
            }
            // No results are checked until all three requests have finished, so a failed payments
            // request still waits for the other two.
            val paymentsResponse = paymentsParentDeferred.await()
            val subscriptionsResponse = subscriptionsDeferred.await()
            val tariffsResponse = tariffsDeferred.await()
            // The checks run in a fixed order and stop at the first failure: if both payments and
            // tariffs fail, only the payments error is sent.
            withContext(Dispatchers.Main.immediate) {
                if (paymentsResponse.isError) {
                    send(Response.Error(paymentsResponse.error))
                    return@withContext
                }
                if (subscriptionsResponse.isError) {
                    send(Response.Error(subscriptionsResponse.error))
                    return@withContext
                }
                if (tariffsResponse.isError) {
                    send(Response.Error(tariffsResponse.error))
                    return@withContext
                }

                // The !! relies on a response that is not an error carrying data; a null value
                // here would throw and end the flow with an exception.
                val payments = paymentsResponse.dataOrNull()!!.payments
                val subscriptionCharges = subscriptionsResponse.dataOrNull()!!.subscriptionCharges
                val reports = tariffsResponse.dataOrNull()!!.reports
                val response = TransactionsResponse(payments, subscriptionCharges, reports)
                send(Response.Success(response))
            }
        }
    }

}
