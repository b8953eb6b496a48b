/*
 * Builds ViewModels for create screens by reflection. create looks up a public constructor whose
 * six declared parameter types match the listed classes exactly. It calls that constructor with
 * the stored dependencies plus a new empty download provider. Every ViewModel from one factory
 * instance shares the same Application, store LiveData, interactors and analytics event. Any
 * failure in the lookup or construction is logged and then rethrown unchecked.
 */
package kz.ixtanor.umag.cabinet.operations.base.view_model_factory

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

import timber.log.Timber

class CreateStoreAwareVMFactory constructor(
        private val application: Application,
        private val storeLiveData: LiveData<Store>,
        private val docRepoInteractor: DocumentListRepoInteractor<*>,
        private val mapperInteractor: OperationMapperInteractor<*, *, *>,
        private val operationListEvent: CommonOperationListEvent
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * getConstructor finds only public constructors whose declared types equal these classes. A
     * parameter declared as a subtype or supertype, for example a subclass of
     * DocumentListRepoInteractor, gives NoSuchMethodException and ends in the catch below.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Create screens get an empty download provider
            return modelClass.getConstructor(
                    Application::class.java,
                    LiveData::class.java,
                    DocumentListRepoInteractor::class.java,
                    OperationMapperInteractor::class.java,
                    CommonOperationListEvent::class.java,
                    DownloadResourceProvide::class.java
            ).newInstance(
                    application,
                    storeLiveData,
                    docRepoInteractor,
                    mapperInteractor,
                    operationListEvent,
                    DownloadResourceProvide.Empty()
            )
        } catch (ex: Exception) {
            // Exceptions thrown inside the ViewModel constructor arrive wrapped in
            // InvocationTargetException, so the real cause sits one level deeper in the chain.
            Timber.e(ex)
            throw RuntimeException("Cannot create an instance of $modelClass", ex)
        }
    }
}
