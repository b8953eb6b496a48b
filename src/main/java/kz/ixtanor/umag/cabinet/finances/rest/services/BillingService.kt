/*
 * Retrofit endpoints for a store's billing data: the current tariff, the period bill, a company's
 * tariff plan, subscription charges, tariff change reports, payments and billing accounts. The
 * tariff and tariff-plan lookups exist twice on the same paths. One form wraps the request in a
 * Call, and the other is a suspend function that returns the body and throws on an error response.
 * The lists of charges, reports and payments exist only as suspend calls.
 */
package kz.ixtanor.umag.cabinet.finances.rest.services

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
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BillingService {
    @GET("/rest/cabinet/billing/company-tariffs/tariff")
    fun getBillingTariff(@Query("storeId") storeId: Long) : Call<BillingResponse>

    /**
     * The period bill needs both the store and the company as query parameters.
     */
    @GET("/rest/cabinet/billing/company-tariffs/period-bill")
    fun getMonthlyBill(@Query("storeId") storeId: Long, @Query("companyId") companyId: Long): Call<MonthlyBill>

    /**
     * companyId goes into the URL path, while storeId, as in every endpoint here, is a query
     * parameter.
     */
    @GET("/rest/cabinet/billing/company-tariffs/get/{companyId}")
    fun getCompanyTariffPlan(@Path("companyId") companyId: Long, @Query("storeId") storeId: Long): Call<CompanyTariffPlanDto>

    @GET("/rest/cabinet/billing/subscription-charges/list")
    suspend fun getBillingSubscriptions(
        @Query("storeId") storeId: Long,
        @Query("companyId") companyId: Long
    ): BillingSubscriptionTransactions<BillingSubscriptionTransaction>

    @GET("/rest/cabinet/billing/company-tariff-change-reports/list")
    suspend fun getBillingTariffs(
        @Query("storeId") storeId: Long,
        @Query("companyId") companyId: Long
    ): BillingTariffTransactions<BillingTariffTransaction>

    /**
     * Unlike the other lists, payments are requested by store only, with no companyId.
     */
    @GET("/rest/cabinet/billing/payments/get-all")
    suspend fun getBillingPayments(
        @Query("storeId") storeId: Long,
    ): BillingTransactions<BillingPaymentTransaction>

    @GET("/rest/cabinet/billing/accounts/list")
    fun getBillingAccounts(
        @Query("storeId") storeId: Long,
        @Query("companyId") companyId: Long
    ): Call<BillingAccountResponse>

    /**
     * Same request as getBillingTariff, but it suspends and yields the parsed body directly.
     */
    @GET("/rest/cabinet/billing/company-tariffs/tariff")
    suspend fun billingTariff(@Query("storeId") storeId: Long): BillingResponse

    @GET("/rest/cabinet/billing/company-tariffs/get/{companyId}")
    suspend fun companyTariffPlan(@Path("companyId") companyId: Long, @Query("storeId") storeId: Long): CompanyTariffPlanDto
}
