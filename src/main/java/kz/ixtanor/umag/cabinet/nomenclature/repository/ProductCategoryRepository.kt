/*
 * Runs category requests for the current store in two styles. Callback methods enqueue a call and
 * wrap the caller's RepoCallback or RawCallback in a validation callback. Suspend methods run the
 * service call inside safeAPICall and return a Flow of Response. Each request reads the store anew
 * through storeId() from StoreProviderRepository.
 */
package kz.ixtanor.umag.cabinet.nomenclature.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.CategoriesWithMarkups
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.CategoryService
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository
import java.math.BigDecimal

class ProductCategoryRepository(context: Context) : StoreProviderRepository(context) {

    /**
     * Built once for each repository instance from the same Context given to the base class, and
     * shared by every request.
     */
    private val categoryService: CategoryService = ApiUtils.withClient(context).create(
        CategoryService::class.java
    )

    fun loadCategory(categoryId: Long, categoryCallback: RepoCallback<FullCategory>) {
        // loadCategory, createParentCategory and createChildCategory are the only methods here
        // that call enableLoading before enqueuing.
        enableLoading()
        categoryService.getCategory(categoryId, storeId()).enqueue(SimpleValidationCallBack(categoryCallback))
    }

    fun loadCategories(categoriesCallback: RepoCallback<CategoriesWithMarkups>) {
        categoryService.getCategories(storeId()).enqueue(SimpleValidationCallBack(categoriesCallback))
    }

    /**
     * name and markup may be null and are passed on unchanged. markup is a BigDecimal here, while
     * createParentCategorySuspended takes it as a String.
     */
    fun createParentCategory(name: String?, markup: BigDecimal?, categoryCreation: RawCallback<FullCategory>) {
        enableLoading()
        categoryService.createParentCategory(storeId(), name, markup).enqueue(SimpleValidationCallBack(categoryCreation))
    }

    fun editParentCategory(id: Long, name: String, markup: BigDecimal?, editCategoryCallback: RepoCallback<FullCategory>) {
        categoryService.editParentCategory(id, storeId(), name, markup).enqueue(SimpleValidationCallBack(editCategoryCallback))
    }

    fun createChildCategory(name: String, parentId: Long, subcategoryCreation: RepoCallback<FullCategory>) {
        enableLoading()
        // Unlike the other callback methods, this one wraps its callback in
        // VoidValidationCallBack.
        categoryService.createChildCategory(storeId(), name, parentId).enqueue(VoidValidationCallBack(subcategoryCreation))
    }

    /**
     * The callback is typed to a plain ApiResponse rather than to the edited category.
     */
    fun editChildCategory(id: Long, name: String, editCategoryCallback: RepoCallback<ApiResponse>) {
        categoryService.editChildCategory(id, storeId(), name).enqueue(SimpleValidationCallBack(editCategoryCallback))
    }

    suspend fun createParentCategorySuspended(name: String?, markup: String?): Flow<Response<FullCategory>> = safeAPICall {
        categoryService.createParentCategorySuspended(storeId(), name, markup)
    }

    /**
     * Neither name nor parentId is checked here, so nulls reach the service as they are.
     */
    suspend fun createChildCategorySuspended(name: String?, parentId: Long?): Flow<Response<FullCategory>>
        = safeAPICall { categoryService.createChildCategorySuspended(storeId(), name, parentId) }

    /**
     * Suspend counterpart of loadCategories, returning the same CategoriesWithMarkups type.
     */
    suspend fun findCategoriesFlow(): Flow<Response<CategoriesWithMarkups>> = safeAPICall {
        categoryService.getCategoriesSuspended(storeId())
    }

    /**
     * parentId may be null: without a parent there are no subcategories, so the list is empty and
     * no request is made (the path needs an id).
     */
    suspend fun findSubcategoriesFlow(parentId: Long?): Flow<Response<List<Category>>> = safeAPICall {
        // For example, parentId = 5 requests getCategoriesByParentSuspended(5, storeId()), and its
        // list becomes the flow's result.
        if (parentId == null) emptyList() else categoryService.getCategoriesByParentSuspended(parentId, storeId())
    }
}
