/*
 * Holds the create action for a category, chosen at runtime. A caller first hands over a
 * ProductCategoryRepository through repo, then calls create with a CategoryRequest. The call goes
 * to the repository's parent-category or child-category method. Both strategies share the stored
 * repository through BaseRepo.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository

interface CreateCategoryViewModelStrategy {

    suspend fun create(requestModel: CategoryRequest): Flow<Response<FullCategory>>

    fun repo(repo: ProductCategoryRepository)

    abstract class BaseRepo : CreateCategoryViewModelStrategy {

        // This stays null until repo is called, so the order of calls matters.
        protected var repo: ProductCategoryRepository? = null

        override fun repo(repo: ProductCategoryRepository) {
            this.repo = repo
        }

    }

    class CreateCategory : BaseRepo() {

        /**
         * Only name and markup are sent, and parentId is ignored. If no repository was set, this
         * returns a flow that completes without emitting anything.
         */
        override suspend fun create(requestModel: CategoryRequest): Flow<Response<FullCategory>> =
                repo?.createParentCategorySuspended(
                        requestModel.name,
                        requestModel.markup
                ) ?: flow {  }

    }

    class CreateSubcategory : BaseRepo() {

        /**
         * Only name and parentId are sent, and markup is ignored. With no repository it returns
         * the same empty flow.
         */
        override suspend fun create(requestModel: CategoryRequest): Flow<Response<FullCategory>> =
                repo?.createChildCategorySuspended(
                        requestModel.name,
                        requestModel.parentId
                ) ?: flow {  }

    }

    /**
     * One request type serves both strategies. Each strategy reads only the optional field it
     * needs.
     */
    data class CategoryRequest(
        val name: String,
        val markup: String? = null,
        val parentId: Long? = null
    )

}
