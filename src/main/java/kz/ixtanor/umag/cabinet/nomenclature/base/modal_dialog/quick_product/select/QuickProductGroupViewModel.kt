/*
 * Loads a store's quick product groups into a state flow and keeps the last successful list in
 * quickProducts. Loading starts once, from init, and uses only the store id present when the flow
 * first emits. Repository responses are re-wrapped into the same Response kind before being
 * published. It also builds unsaved group objects from a name alone.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepo

class QuickProductGroupViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val productRepository: NomenclatureRepo,
    private val storeIdFlow: Flow<Long>
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the repository emits anything.
     */
    private val _quickProductsCategoriesFlowResponse = MutableStateFlow<Response<List<QuickProductV2>>>(Response.Loading())
    val quickProductsCategoriesFlowResponse = _quickProductsCategoriesFlowResponse.asStateFlow()

    /**
     * Empty until the first Success. Error and Loading responses leave the previous list in place.
     */
    var quickProducts = listOf<QuickProductV2>()

    init {
        loadQuickProductsCategories()
    }

    private fun loadQuickProductsCategories() {
        viewModelScope.launch {
            // Suspends until storeIdFlow emits, then reads that value once. Later store id changes
            // do not trigger a reload.
            val storeId = storeIdFlow.stateIn(this).value
            productRepository.quickProductGroups(storeId).collect { response ->
                _quickProductsCategoriesFlowResponse.value = when (response) {
                    is Response.Success -> Response.Success(
                        data = response.data.also {
                            quickProducts = it
                        }
                    )
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }
        }
    }

    /**
     * Only the name is set, and every other field keeps the Builder's default.
     */
    fun assembledQuickProductGroup(quickProductGroupName: String): QuickProductV2 {
        return QuickProductV2.Builder()
            .setName(quickProductGroupName)
            .build()
    }
}
