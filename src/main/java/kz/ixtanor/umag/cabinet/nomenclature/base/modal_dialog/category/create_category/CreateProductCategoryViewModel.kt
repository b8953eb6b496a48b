/*
 * Backs a dialog that creates a product category. The creation strategy comes from the saved
 * "ui_state" entry, falls back to CreateCategory when that entry is absent, and is given the
 * repository at construction. Each createCategory call collects the strategy's response flow into
 * resultingCategoryIdFlow. The parent id is the one passed to setParentId if there is one, else
 * the saved "parent_id".
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create.CreateCategoryViewModelStrategy
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create.CreateProductCategoryState
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository

class CreateProductCategoryViewModel(
    savedStateHandle: SavedStateHandle,
    repository: ProductCategoryRepository,
) : ViewModel() {

    /**
     * A parent id set at runtime; when it is non-null, createCategory uses it instead of the saved
     * "parent_id".
     */
    private var _parentId: Long? = null

    fun setParentId(id: Long) {
        _parentId = id
    }

    /**
     * Read lazily with !!, so the first access throws if the handle holds no "ui_state" entry.
     */
    val state: CreateProductCategoryState by lazy {
        savedStateHandle.get<CreateProductCategoryState>("ui_state")!!
    }

    private val strategy: CreateCategoryViewModelStrategy by lazy {
        savedStateHandle.get<CreateProductCategoryState>("ui_state")
            ?.strategy() ?: CreateCategoryViewModelStrategy.CreateCategory()
    }

    val parentName: String? by lazy { savedStateHandle["parent_name"] }
    private val parentId: Long? by lazy { savedStateHandle["parent_id"] }

    /**
     * Starts as Loading with isLoading false, an idle value that holds until the first create
     * request emits.
     */
    private val _resultingCategoryIdFlow = MutableStateFlow<Response<FullCategory>>(Response.Loading(isLoading = false))
    val resultingCategoryIdFlow = _resultingCategoryIdFlow.asStateFlow()

    init {
        strategy.repo(repository)
    }

    fun createCategory(
        name: String,
        markup: String?
    ){
        // Each call starts its own coroutine, so repeated calls can write their responses into the
        // same flow in interleaved order.
        viewModelScope.launch {
            strategy
                .create(
                    CreateCategoryViewModelStrategy.CategoryRequest(name, markup, _parentId ?: parentId))
                .collect {
                    _resultingCategoryIdFlow.value = it
                }
        }
    }

}
