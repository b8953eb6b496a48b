/*
 * Backs a category selection dialog whose multi-selection state is delegated to
 * MultiSelectionStateHolder.Holder. At construction it seeds the selection from the saved
 * "selected_items", keyed by id. It then gives the repository to the view-model strategy derived
 * from the saved "search_state". Finally it collects that strategy's findCategories results for
 * the saved parent id. Each response is published on categoriesFlowResponse, and successful data
 * is also kept in categories.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.MultiSelectionStateHolder
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryStrategy
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryViewModelStrategy
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository

class SelectProductCategoryViewModel(
    savedStateHandle: SavedStateHandle,
    productCategoryRepository: ProductCategoryRepository,
)
    : ViewModel()
    , MultiSelectionStateHolder<Category, Long> by MultiSelectionStateHolder.Holder() {

    /**
     * When "search_state" is absent this is null, so strategyVm is null too. No search then runs,
     * and categoriesFlowResponse stays at its initial Loading value.
     */
    val strategyUi: SelectCategoryStrategy? by lazy {
        savedStateHandle["search_state"]
    }
    val parentId: Long? by lazy { savedStateHandle["parent_id"] }
    val parentName: String? by lazy { savedStateHandle["parent_name"] }
    private val strategyVm: SelectCategoryViewModelStrategy? by lazy {
        strategyUi?.viewModelStrategy()
    }

    var categories = emptyList<Category>()

    private val _categoriesFlowResponse = MutableStateFlow<Response<List<Category>>>(Response.Loading())
    val categoriesFlowResponse = _categoriesFlowResponse.asStateFlow()

    init {
        // A missing entry gives an empty initial selection.
        val selectedItems: List<Category>? = savedStateHandle["selected_items"]
        submitList(selectedItems ?: emptyList()) { it.id }
        strategyVm?.repo(productCategoryRepository)
        viewModelScope.launch {
            strategyVm?.findCategories(
                parentId = parentId
            )?.collect { response ->
                when (response) {
                    is Response.Success -> {
                        // Stored before the response is published below, so a collector that
                        // reacts to Success already finds the new list in categories.
                        categories = response.data
                        Response.Success(Unit)
                    }
                    is Response.Error ->
                        Response.Error(response.exception)
                    is Response.Loading ->
                        Response.Loading(response.isLoading)
                }
                // Every response, including Loading and Error, is published as received.
                _categoriesFlowResponse.value = response
            }
        }
    }
}
