/*
 * Builds the objects this module wires together by hand, since it uses no injection framework: a
 * saved-state view model factory, the agents service and repository, a store mapper, a store
 * search repository and a base analytics event. Every function sits on the companion object, so
 * callers use Injection.injectX without an instance. No result is cached, so each call builds new
 * objects.
 */
package kz.ixtanor.umag.cabinet.organizations.injections

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistryOwner
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.pojos.store.StoreMapper
import kz.pelnera.android.umag.pojos.store.StoreUI
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.organizations.base.vm_factory.ViewModelFactory
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepositoryImpl
import kz.ixtanor.umag.cabinet.organizations.repository.AgentRepositoryK
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository
import kz.ixtanor.umag.cabinet.organizations.repository.search.StoresSearchRepo
import kz.ixtanor.umag.cabinet.organizations.services.AgentsService

@Suppress("Unused")
class Injection {

    companion object {

        /**
         * A null bundle becomes an empty one, so the factory always gets a Bundle. The application
         * context is cast back to Application before it is passed on.
         */
        fun injectAbstractViewModelFactory(
            application: Application,
            bundle: Bundle?,
            owner: SavedStateRegistryOwner
        ) = ViewModelFactory(
            owner,
            bundle ?: bundleOf(),
            application.applicationContext as Application
        )

        /**
         * Each call asks a fresh client from ApiUtils.withClient to create the service.
         */
        fun injectAgentsService(application: Application): AgentsService =
            ApiUtils.withClient(application).create(AgentsService::class.java)

        fun injectAgentsRepository(service: AgentsService): AgentRepositoryK =
            AgentRepositoryImpl(service)

        /**
         * The source must not be null: from!! throws NullPointerException before StoreMapper's
         * toUI extension runs.
         */
        fun injectStoreMapper(): Mapper<Store, StoreUI> =
            Mapper { from -> with(StoreMapper) { from!!.toUI() } }

        /**
         * Builds a new StoreRepository and AppResourceManager for each search repository.
         */
        fun injectStoreSearchRepo(application: Application): SearchRepo<Store> =
            StoresSearchRepo(injectStoreRepository(application), injectResourceManager(application))

        private fun injectStoreRepository(application: Application): StoreRepository =
            StoreRepository(application)

        private fun injectResourceManager(application: Application): ResourceManager =
            ResourceManager.AppResourceManager(application)

        fun injectAnalyticsEventCommon(): AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName()

    }

}
