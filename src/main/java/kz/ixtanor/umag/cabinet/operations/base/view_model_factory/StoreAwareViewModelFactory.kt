/*
 * Builds ViewModels that take five dependencies and no download provider: Application, store
 * LiveData, a create repository, a mapper to Long and the analytics event. create calls the
 * matching public constructor through reflection. Any failure is logged and wrapped in a
 * RuntimeException.
 */
package kz.ixtanor.umag.cabinet.operations.base.view_model_factory

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.CommonOperationListEvent
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

import timber.log.Timber

class StoreAwareViewModelFactory constructor(
        private val application: Application,
        private val storeLiveData: LiveData<Store>,
        private val createRepo: DocumentRepo.Create<*>,
        private val documentMapperToUi: Mapper<*, Long>,
        private val operationListEvent: CommonOperationListEvent
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Generic arguments are erased, so Mapper<*, Long> and DocumentRepo.Create<*> are
            // matched only as raw Mapper and DocumentRepo.Create. Their type arguments are never
            // checked here.
            return modelClass.getConstructor(
                    Application::class.java,
                    LiveData::class.java,
                    DocumentRepo.Create::class.java,
                    Mapper::class.java,
                    CommonOperationListEvent::class.java
            ).newInstance(application, storeLiveData, createRepo, documentMapperToUi, operationListEvent)
        } catch (ex: Exception) {
            // Logs the cause before wrapping it, the same as the other store-aware factories.
            Timber.e(ex)
            throw RuntimeException("Cannot create an instance of $modelClass", ex)
        }
    }
}
