/*
 * Declares how a category is labelled as either a parent or a child entry. The label can carry the
 * categories already selected alongside it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common

import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category

interface CategoryWrapper {

    fun wrapperType(category: Category?): Type

    fun wrapperType(category: Category?, selectedCategories: List<Category>): Type

    /**
     * Parent and Child hold the same data, so the subclass itself is the only thing that tells
     * them apart.
     */
    sealed class Type {

        data class Parent(
                val category: Category?,
                val selectedItems: List<Category> = emptyList()
        ) : Type()

        data class Child(
                val category: Category?,
                val selectedItems: List<Category> = emptyList()
        ) : Type()

    }

}
