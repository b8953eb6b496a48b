/*
 * Hand-wires the finance module's objects: the view model factory, the billing and account
 * repositories, and the transaction merge mapper. Every call builds new instances with no caching.
 * The account path reaches the Room database held by the application object.
 */
package kz.ixtanor.umag.cabinet.finances.injections

import android.app.Application
import android.os.Bundle
import androidx.room.RoomDatabase
import androidx.savedstate.SavedStateRegistryOwner
import kz.pelnera.android.umag.UmagApp
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.finances.base.view_model.factories.FinanceViewModelFactory
import kz.ixtanor.umag.cabinet.finances.db.AccountDao
import kz.ixtanor.umag.cabinet.finances.db.AccountDaoProvider
import kz.ixtanor.umag.cabinet.finances.repository.BillingRepository
import kz.ixtanor.umag.cabinet.finances.repository.account.AccountRepository
import kz.ixtanor.umag.cabinet.finances.repository.account.AccountRepositoryImpl
import kz.ixtanor.umag.cabinet.finances.utils.ListMapper
import kz.ixtanor.umag.cabinet.finances.utils.Mapper

internal class FinanceInjection {

    companion object {

        /**
         * The argument order changes here, because the factory takes owner before the bundle.
         */
        fun injectFinanceViewModelFactory(
            application: Application,
            bundle: Bundle?,
            owner: SavedStateRegistryOwner,
        ): FinanceViewModelFactory {
            return FinanceViewModelFactory(
                application, owner, bundle
            )
        }

        fun injectBillingRepository(application: Application): BillingRepository {
            return BillingRepository(application)
        }

        /**
         * The merge mapper gets separate mappers for payments, subscriptions and tariffs, plus a
         * list mapper that combines subscriptions with tariffs.
         */
        fun injectMapperMergeTransactions(): Mapper.MergeTransactions {
            return Mapper.MergeTransactions(
                DispatcherProvider.Dev(),
                mapperPayments = Mapper.Payments(),
                mapperSubscriptions = Mapper.Subscriptions(),
                mapperTariffs = Mapper.Tariffs(),
                mapperTransactions = ListMapper.CombineSubscriptionsWithTariffs(),
            )
        }

        fun injectAccountRepository(application: Application): AccountRepository {
            return AccountRepositoryImpl(injectAccountDao(application), DispatcherProvider.Dev())
        }

        fun injectAccountDao(application: Application): AccountDao {
            // Requires the application to be UmagApp and its database to implement
            // AccountDaoProvider. Otherwise a cast throws, and a null database also makes the
            // second cast throw.
            val database: RoomDatabase? = (application as UmagApp).database
            return (database as AccountDaoProvider).accountDao()
        }
    }
}
