/*
 * Builds dependencies for the nomenclature screens: the ViewModel factory, REST services,
 * repositories and an analytics parameter object. Nothing is cached, so each call makes new
 * objects. Each repository function takes a service that the caller got from the matching service
 * function.
 */
package kz.ixtanor.umag.cabinet.nomenclature.injections

import android.app.Application
import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.extensions.selectedStoreIdFlow
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.base.vm_factory.ViewModelFactory
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepo
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepoImpl
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductRepo
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductRepoImpl
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductService
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductsService

class Injection {

    companion object {

        /**
         * Combines the caller's bundle and owner with a new resource manager and the application's
         * selected-store id flow; the bundle may be null.
         */
        fun injectAbstractVMFactory(
            application: Application,
            bundle: Bundle?,
            owner: SavedStateRegistryOwner
        ): ViewModelFactory =
            ViewModelFactory(
                application,
                owner,
                bundle,
                injectResourceManager(application),
                application.selectedStoreIdFlow()
            )

        /**
         * Each call gets a client from ApiUtils for this application and creates the service from
         * it.
         */
        fun injectProductsService(application: Application): ProductsService =
            ApiUtils.withClient(application).create(ProductsService::class.java)

        fun injectProductService(application: Application): ProductService =
            ApiUtils.withClient(application).create(ProductService::class.java)

        /**
         * Takes the service from injectProductsService; injectNomenclatureRepo takes a
         * ProductService instead.
         */
        fun injectProductRepository(service: ProductsService): ProductRepo =
            ProductRepoImpl(service)

        fun injectProductCategoryRepository(application: Application): ProductCategoryRepository =
            ProductCategoryRepository(application)

        fun injectNomenclatureRepo(service: ProductService): NomenclatureRepo =
            NomenclatureRepoImpl(service)

        /**
         * Only injectAbstractVMFactory calls it.
         */
        private fun injectResourceManager(application: Application): ResourceManager =
            ResourceManager.AppResourceManager(application)

        /**
         * Returns the variant without an event name, typed as Base.
         */
        fun injectAnalyticsParamEvent(): AnalyticParamsEvent.Base = AnalyticParamsEvent.WithoutEventName()
    }
}
