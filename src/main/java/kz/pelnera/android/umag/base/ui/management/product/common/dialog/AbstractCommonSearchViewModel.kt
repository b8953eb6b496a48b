/*
 * Runs a product search through a SearchRepo for the id kept in saved state, passes each emitted
 * Response through an optional list filter and then an optional per-item mapper, and publishes the
 * result as a StateFlow. Subclasses supply the repo, mapper and filter, while the UI calls
 * findProductByQuery and observes productsResponseFlow.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.SearchRepo
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.delegates.jobs.JobCancelable

abstract class AbstractCommonSearchViewModel<T,R>(
    state: SavedStateHandle,
    private val repo: SearchRepo<T>,
    private val mapper: Mapper<T, R>? = null,
    private val filter: Mapper<List<T>, List<T>>? = null
) : ViewModel(), JobCancelable by JobCancelable.SingleJob() {

    companion object {
        const val SEARCHED_DOCUMENTS_PRODUCT_ID = "searched_documents_product_id"
    }

    /**
     * Read from the saved state once, on first access, so later changes to that key are not seen.
     */
    private val id: Long? by lazy {
        state[SEARCHED_DOCUMENTS_PRODUCT_ID]
    }

    private val _productsResponseFlow: MutableStateFlow<Response<List<R>>> =
        MutableStateFlow(Response.Loading(false))
    val productsResponseFlow: StateFlow<Response<List<R>>> = _productsResponseFlow.asStateFlow()

    // Filters the found list first, then maps each item; items the mapper can't map are dropped.
    fun findProductByQuery(query: String) {
        launch {
            // A missing id makes this throw, so the key must be set in the saved state before the
            // first search.
            repo.execute(id!!, query)
                .map<Response<List<T>>, Response<List<T>>> { response ->
                    when (response) {
                        is Response.Success -> {
                            val list = response.data
                            // With no filter, the repository list passes through unchanged.
                            Response.Success(filter?.map(list) ?: list)
                        }
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
                .map<Response<List<T>>, Response<List<R>>> { response ->
                    when (response) {
                        is Response.Success -> Response.Success(
                            response.data.mapNotNull { item -> mapper?.map(item) }
                        )
                        is Response.Error -> Response.Error(response.exception)
                        is Response.Loading -> Response.Loading(response.isLoading)
                    }
                }
                .collect { response ->
                    _productsResponseFlow.value = response
                }
        }
    }

}
