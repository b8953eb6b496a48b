/*
 * Repository base holding a loading flag; each method posts a new value to it.
 */
package kz.pelnera.android.umag.base.repository

import kz.pelnera.android.umag.base.repository.tools.LoadingState

open class LoadingStateHolderRepository {
    @JvmField
    val loadingState = LoadingState()

    fun enableLoading() {
        loadingState.isLoading.postValue(true)
    }

    fun disableLoading() {
        loadingState.isLoading.postValue(false)
    }

    fun loading(isLoading: Boolean) {
        loadingState.isLoading.postValue(isLoading)
    }
}
