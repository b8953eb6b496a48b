/*
 * Turns the three kinds of billing records in a transactions response into one list of display
 * rows. Each concrete mapper converts one record type into a TransactionUI, formatting the date as
 * dd.MM.yyyy HH:mm and keeping the raw time for sorting. MergeTransactions maps the three lists
 * concurrently, joins subscriptions and tariffs through mapTwo, then puts payments in front and
 * sorts newest first.
 */
package kz.ixtanor.umag.cabinet.finances.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingPaymentTransaction
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingSubscriptionTransaction
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingTariffTransaction
import kz.ixtanor.umag.cabinet.finances.pojo.billing.BillingType
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionsResponse

interface Mapper<T : Any, R : Any> {

    fun map(obj: T): R

    /**
     * The list, mapToList and mapToListAsync defaults return an empty list, so an implementation
     * that does not override the one it is called through yields nothing instead of failing.
     */
    fun map(objs: List<T>): List<R> = emptyList()

    fun mapToList(obj: T): List<R> = emptyList()

    suspend fun mapToListAsync(obj: T): List<R> = emptyList()

    class Tariffs : Mapper<BillingTariffTransaction, TransactionUI> {

        override fun map(obj: BillingTariffTransaction): TransactionUI {
            // Tariff changes carry no sum, so the amount is a literal dash, and the row id is
            // taken from companyId.
            return TransactionUI(
                id = obj.companyId,
                title = BillingType.TARIFF_CHANGED.nameResId,
                note = obj.report ?: "",
                amount = "-",
                createDateFormatted = DateFormats.formatDate(obj.createTime, "dd.MM.yyyy HH:mm"),
                createDate = obj.createTime.time
            )
        }

        override fun map(objs: List<BillingTariffTransaction>): List<TransactionUI> {
            return objs.map { map(it) }
        }
    }

    class Subscriptions : Mapper<BillingSubscriptionTransaction, TransactionUI> {

        override fun map(obj: BillingSubscriptionTransaction): TransactionUI {
            // The amount is negated before formatting so the charge shows as a debit; a stored 500
            // becomes the formatted price of -500.
            return TransactionUI(
                id = obj.id,
                title = BillingType.SUBSCRIPTION_CHARGE.nameResId,
                note = obj.note ?: "",
                amount = BigDecimalUtil.formatToPrice(obj.amount.negate()),
                createDateFormatted = DateFormats.formatDate(obj.createTime, "dd.MM.yyyy HH:mm"),
                createDate = obj.createTime.time
            )
        }

        override fun map(objs: List<BillingSubscriptionTransaction>): List<TransactionUI> {
            return objs.map { map(it) }
        }
    }

    class Payments : Mapper<BillingPaymentTransaction, TransactionUI> {

        override fun map(obj: BillingPaymentTransaction): TransactionUI {
            // Here the title comes from the payment's own type, and the amount keeps its sign.
            return TransactionUI(
                id = obj.id,
                title = obj.type.nameResId,
                note = obj.note ?: "",
                amount = BigDecimalUtil.formatToPrice(obj.amount),
                createDateFormatted = DateFormats.formatDate(obj.createTime, "dd.MM.yyyy HH:mm"),
                createDate = obj.createTime.time
            )
        }

        override fun map(objs: List<BillingPaymentTransaction>): List<TransactionUI> {
            return objs.map { map(it) }
        }
    }

    class MergeTransactions(
        private val dispatchers: DispatcherProvider,
        private val mapperPayments: Mapper<BillingPaymentTransaction, TransactionUI>,
        private val mapperSubscriptions: Mapper<BillingSubscriptionTransaction, TransactionUI>,
        private val mapperTariffs: Mapper<BillingTariffTransaction, TransactionUI>,
        private val mapperTransactions: ListMapper<TransactionUI, TransactionUI, TransactionUI>
    ) : Mapper<TransactionsResponse, TransactionUI> {

        /**
         * Returns the default row whatever the input; this mapper's real result comes from
         * mapToListAsync.
         */
        override fun map(obj: TransactionsResponse): TransactionUI {
            return TransactionUI.default()
        }

        override suspend fun mapToListAsync(obj: TransactionsResponse): List<TransactionUI> {
            return withContext(dispatchers.def) {
                // All three async blocks start at once as children of withContext, so a failure in
                // one cancels the others and is rethrown to the caller.
                val subscriptionsDeferred = async { mapperSubscriptions.map(obj.subscriptions) }
                val tariffsDeferred = async { mapperTariffs.map(obj.tariffs) }
                val paymentsDeferred = async { mapperPayments.map(obj.payments) }

                val merged = mapperTransactions.mapTwo(subscriptionsDeferred.await(), tariffsDeferred.await())
                (paymentsDeferred.await() + merged).sortedByDescending { it.createDate }
            }
        }

    }


}
