/*
 * Loads product categories as a flow of Response values. The repository comes in through repo(),
 * which has to be called before findCategories. FindCategories takes categories together with
 * their markups and gives each category its markup by id. FindSubcategories passes on the
 * subcategories of a given parent. Both implementations map the response type, carrying Error and
 * Loading values through unchanged.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.CategoriesWithMarkups
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category
import kz.ixtanor.umag.cabinet.nomenclature.repository.ProductCategoryRepository

interface SelectCategoryViewModelStrategy : Serializable {
    suspend fun findCategories(parentId: Long? = null): Flow<Response<List<Category>>>
    fun repo(repo: ProductCategoryRepository)

    abstract class BaseRepo : SelectCategoryViewModelStrategy {
        protected var repo: ProductCategoryRepository? = null

        // Later calls replace the repository used by any findCategories call made after them.
        override fun repo(repo: ProductCategoryRepository) {
            this.repo = repo
        }
    }

    class CategoriesWithMarkupsMapper : Mapper<CategoriesWithMarkups, List<Category>> {
        override fun map(input: CategoriesWithMarkups?): List<Category> {
            // A null input gives an empty list.
            return input?.toCategories() ?: emptyList()
        }

        private fun CategoriesWithMarkups.toCategories(): List<Category> {
            return categories.map { category ->
                val markup = markups[category.id]
                Category.Builder(category).setMarkup(markup?.markup).build()
            }
        }
    }

    class FindCategories(
        private val mapper: Mapper<CategoriesWithMarkups, List<Category>> = CategoriesWithMarkupsMapper()
    ) : BaseRepo() {
        /**
         * parentId is not used here. This strategy always asks for the top-level flow.
         */
        override suspend fun findCategories(parentId: Long?): Flow<Response<List<Category>>> {
            // Without a repository or a flow from it, an empty flow is returned
            val result = repo?.findCategoriesFlow() ?: return flow {}
            return result.map { response ->
                when (response) {
                    is Response.Success -> Response.Success(mapper.map(response.data))
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }
        }
    }

    class FindSubcategories : BaseRepo() {
        override suspend fun findCategories(parentId: Long?): Flow<Response<List<Category>>> {
            // Without a repository or a flow from it, an empty flow is returned
            val result = repo?.findSubcategoriesFlow(parentId) ?: return flow {}
            return result.map { response ->
                when (response) {
                    is Response.Success -> Response.Success(response.data.toList())
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }
        }
    }
}
