package kz.pelnera.android.umag.base.ui.main.tab.common

import android.app.Application

import androidx.lifecycle.LiveData

import kz.pelnera.android.umag.base.model.StoreChangeAwareModel
import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.base.view_model.StoreChangeAwareViewModel
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.Permissions

/**
 * The <code>ViewModel</code> of a main tab, aware of the current store.
 * @see StoreChangeAwareViewModel
 * */
abstract class MainTabViewModel<M : StoreChangeAwareModel, REPO : BaseRepository>(
    applicationContext: Application,
    storeLiveData: LiveData<Store?>
) : StoreChangeAwareViewModel<M>(storeLiveData) {
    /**
     * The application instance.
     * @see Application
     * */
    val application: Application = applicationContext

    /**
     * The instance of the repository.
     * @see BaseRepository
     * */
    @JvmField
    var repository: REPO

    /**
     * The instance of permission checker class.
     * @see Permissions
     * */
    @JvmField
    var permissions: Permissions

    /**
     * getRepository() runs from the base initializer, so subclass properties are not yet set;
     * implementations must not depend on them.
     */
    init {
        repository = getRepository()
        permissions = Permissions(applicationContext)
        model.setLoadingState(repository.loadingState)
    }

    /**
     * Repository callbacks are dropped once this ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        repository.clearCallbacks()
    }

    /**
     * Should return the instance of the <code>Repository</code>.
     * @see BaseRepository
     * */
    protected abstract fun getRepository(): REPO
}
