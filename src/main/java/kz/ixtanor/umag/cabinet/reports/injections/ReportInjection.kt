/*
 * Builds the report screens' dependencies by hand, with no container and no caching, so each call
 * returns new instances. The view-model factory wraps a saved-state owner, the application and
 * default arguments. The cashier search repository is put together from a service made by the API
 * client and a resource manager over the same application. The mapper turns cashier responses into
 * UI models for whoever holds the repository.
 */
package kz.ixtanor.umag.cabinet.reports.injections

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistryOwner
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierResponse
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashiersResponseMapper
import kz.ixtanor.umag.cabinet.reports.repository.CashiersRepository
import kz.ixtanor.umag.cabinet.reports.rest.services.CashierService

class ReportInjection {
    companion object {
        fun injectAbstractViewModelFactory(
            application: Application,
            bundle: Bundle?,
            owner: SavedStateRegistryOwner
        ): ReportViewModelFactories {

            // A null bundle becomes an empty one, so the factory never gets null default
            // arguments. The application-context cast throws ClassCastException unless that
            // context is itself an Application.
            return ReportViewModelFactories(
                owner,
                application.applicationContext as Application,
                bundle ?: bundleOf()
            )
        }

        fun injectCashierSearchRepo(
            application: Application
        ): SearchRepo<CashierResponse> {
            // Every call builds a new service and a new resource manager, so two repositories
            // never share them.
            return CashiersRepository(
                injectCashierService(application),
                injectResourceManager(application)
            )
        }

        /**
         * A new client-backed service instance is created on every call.
         */
        fun injectCashierService(application: Application): CashierService =
            ApiUtils.withClient(application)
                .create(CashierService::class.java)

        fun injectResourceManager(application: Application): ResourceManager =
            ResourceManager.AppResourceManager(application)

        fun injectCashierResponseMapper(): Mapper<CashierResponse, CashierUI> {
            return CashiersResponseMapper()
        }
    }
}
