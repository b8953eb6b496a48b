/*
 * Builds ViewModels for join screens through reflection. It passes the join-capable mutable
 * repository interactor with the shared Application, store LiveData, mapper, analytics event and a
 * caller-supplied download provider. The ViewModel needs a public constructor with these six
 * declared types in this order. A missing constructor, or an exception from inside it, is logged
 * and wrapped in a RuntimeException naming the requested class.
 */
package kz.ixtanor.umag.cabinet.operations.base.view_model_factory

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.repository.common.JoinMutableDocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationMapperInteractor

import timber.log.Timber

/**
 * The download provider is held once and passed to every ViewModel this factory creates, so those
 * ViewModels share one provider instance.
 */
class JoinStoreAwareVMFactory constructor(
        private val application: Application,
        private val storeLiveData: LiveData<Store>,
        private val docRepoInteractor: JoinMutableDocumentListRepoInteractor<*>,
        private val mapperInteractor: OperationMapperInteractor<*, *, *>,
        private val operationListEvent: CommonOperationListEvent,
        private val downloadResourceProvide: DownloadResourceProvide
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // The lookup is by exact declared types. The third parameter must be
            // JoinMutableDocumentListRepoInteractor itself, not MutableDocumentListRepoInteractor
            // or DocumentListRepoInteractor.
            return modelClass.getConstructor(
                    Application::class.java,
                    LiveData::class.java,
                    JoinMutableDocumentListRepoInteractor::class.java,
                    OperationMapperInteractor::class.java,
                    CommonOperationListEvent::class.java,
                    DownloadResourceProvide::class.java
            ).newInstance(
                    application,
                    storeLiveData,
                    docRepoInteractor,
                    mapperInteractor,
                    operationListEvent,
                    downloadResourceProvide
            )
        } catch (ex: Exception) {
            // Lookup and constructor errors both land here, including InvocationTargetException
            // wrapping errors from the ViewModel's own constructor.
            Timber.e(ex)
            throw RuntimeException("Cannot create an instance of $modelClass", ex)
        }
    }
}
