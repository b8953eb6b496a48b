/*
 * Holds category filter choices for a product search at two levels, parent and child. Each level
 * is addressed through a CategoriesKeys set of four map keys. A single pick, a multi-pick or a
 * restored earlier choice is written to a private mirror map and, when it is a real choice, to the
 * filters map inherited from BaseFilterModel. A pick of -1 or an empty list clears that level
 * instead, and subcategoryEnabled reports whether a choice is in place.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat

import kotlinx.coroutines.flow.MutableStateFlow
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category

class FilterCategorySearchModel : BaseFilterModel() {

    /**
     * Mirrors each choice even after it is cleared from filters; only initPrevSelectedItem reads
     * it back.
     */
    private val categoriesMap = HashMap<String, Any?>()

    /**
     * Starts false; a real choice at either level sets it true, but only Parent keys set it false.
     */
    val subcategoryEnabled = MutableStateFlow(false)

    fun categorySelected(category: Category, keys: CategoriesKeys) {
        categoriesMap[keys.keyId()] = category.id
        categoriesMap[keys.keyName()] = category.name

        // -1 means the whole catalogue; with Child keys the child filters are cleared but
        // subcategoryEnabled keeps its value.
        if (category.id != -1L) {
            // категория каталога
            setCategoryParentSelected(true)
            filters[keys.keyId()] = category.id
            filters[keys.keyName()] = category.name
        } else {
            // весь каталог
            if (keys is CategoriesKeys.Parent) setCategoryParentSelected(false)
            cleanFilters(keys)
        }
    }

    fun initPrevSelectedItem(filters: HashMap<String, Any?>, keys: CategoriesKeys) {
        // Missing values fall back to -1, an empty name and empty lists; a value of another type
        // makes the cast throw.
        categoriesMap[keys.keyId()] = filters[keys.keyId()] as Long? ?: -1L
        categoriesMap[keys.keyName()] = filters[keys.keyName()] as String? ?: ""
        categoriesMap[keys.keyIds()] = filters[keys.keyIds()] as List<Long>? ?: emptyList<Long>()
        categoriesMap[keys.keyCategories()] = filters[keys.keyCategories()] as List<Category>? ?: emptyList<Category>()

        // Enables subcategories only when the restored parent id is not -1 or the restored id list is not empty.
        if (keys is CategoriesKeys.Parent) setCategoryParentSelected((categoriesMap.containsKey(keys.keyId()) && categoriesMap[keys.keyId()] != -1L) || (categoriesMap[keys.keyIds()] as List<*>).isNotEmpty())
    }

    fun selectedCategories(selectedItems: List<Category>, keys: CategoriesKeys) {
        categoriesMap[keys.keyCategories()] = selectedItems
        val ids = selectedItems.mapNotNull { it.id }
        categoriesMap[keys.keyIds()] = ids
        // Uses the default ", " separator, so picks named A and B give "A, B".
        val names = selectedItems.joinToString { it.name }
        categoriesMap[keys.keyName()] = names

        if (selectedItems.isEmpty()) {
            // весь каталог
            if (keys is CategoriesKeys.Parent) setCategoryParentSelected(false)
            cleanFilters(keys)
        } else {
            setCategoryParentSelected(true)
            // No single id is written here, so an id left by categorySelected stays in filters
            // until cleanFilters runs.
            filters[keys.keyIds()] = ids
            filters[keys.keyName()] = names
            filters[keys.keyCategories()] = selectedItems
        }
    }

    /**
     * Removes both the single and the multi form of one level, so it undoes either selection path.
     */
    fun cleanFilters(keys: CategoriesKeys) {
        filters.remove(keys.keyId())
        filters.remove(keys.keyName())
        filters.remove(keys.keyIds())
        filters.remove(keys.keyCategories())
    }

    private fun setCategoryParentSelected(selected: Boolean) {
        subcategoryEnabled.value = selected
    }

    interface CategoriesKeys {

        fun keyId(): String

        fun keyName(): String

        fun keyIds(): String

        fun keyCategories(): String

        class Parent : CategoriesKeys {
            override fun keyId(): String = "product.categoryId"
            override fun keyName(): String = "product.categoryName"
            override fun keyIds(): String = "product.categoriesIds"
            override fun keyCategories(): String = "product.categories"
        }

        class Child : CategoriesKeys {
            override fun keyId(): String = "subCategoryId"
            override fun keyName(): String = "product.subCategoryName"
            override fun keyIds(): String = "product.subCategoriesIds"
            override fun keyCategories(): String = "product.subCategories"
        }
    }
}
